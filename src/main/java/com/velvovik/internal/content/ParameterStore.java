/*
 * Holds a lock-guarded map of named parameters that is filled lazily: the first read, or the first
 * non-null write, while the map is null calls the initParameters hook, which does nothing unless a
 * subclass overrides it. Keys are lowercased with Locale.ROOT on both write and read, so lookups
 * ignore case, and a null key throws. The typed getters all go through getParameter and coerce
 * what they find.
 */
package com.velvovik.internal.content;

import com.velvovik.mediation.core.ParametersProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import kotlin.text.StringsKt;

public abstract class ParameterStore implements ParametersProvider {

   /**
    * May be null until initParameters or putParameter creates it; the methods here touch it only
    * while holding lock.
    */
   public HashMap parameters;
   public final Object lock;

   public void initParameters() {
   }

   @Override
   public Set getParameterKeys() {
      synchronized(lock) {
         if (this.parameters == null) {
            initParameters();
         }

         HashMap params = this.parameters;
         // A copy taken under the lock, so callers may read it while parameters change.
         Set parametersKeySet = params != null ? new HashSet(params.keySet()) : null;
         if (parametersKeySet == null) {
            parametersKeySet = Collections.emptySet();
         }
         return parametersKeySet;
      }
   }

   @Override
   public Object getParameter(String key) {
      Object value = null;
      
      synchronized(lock) {
         if (parameters == null) {
            initParameters();
         }

         HashMap params = parameters;
         if (params != null) {
            String loweredKey = key.toLowerCase(Locale.ROOT);
            value = params.get(loweredKey);
         }
      }
      return value;
   }

   public final boolean isCoreKey() {
      String identifier = getIdentifier();
      // The match is case-sensitive: "CoreNet" and "NetCore" match, but "core" does not.
      return StringsKt.startsWith(identifier, "Core", false) || StringsKt.endsWith(identifier, "Core", false);
   }
   
   // A null value removes the key
   public final void putParameter(Object parameter, String key) {
      key = key.toLowerCase(Locale.ROOT);

      synchronized(lock) {
         // Removing a key from a store that was never filled returns without calling
         // initParameters.
         if (parameter == null) {
            HashMap localParameters = parameters;
            if (localParameters == null) {
               return;
            }

            localParameters.remove(key);
         } else {
            if (parameters == null) {
               initParameters();
            }

            if (parameters == null) {
               parameters = new HashMap<String, Object>();
            }

            HashMap localParameters = parameters;
            if (localParameters != null) {
               localParameters.put(key, parameter);
            }
         }
      }
   }

   public final String getStringParameter(String key) {
      Object value = this.getParameter(key);
      return value != null ? value.toString() : null;
   }

   public final int getIntParameter(int defaultValue, String key) {
      Object value = this.getParameter(key);
      
      if (value instanceof Integer) {
         return ((Number)value).intValue();
      }
      if (value instanceof Number) {
         return ((Number)value).intValue();
      }
      if (value instanceof String) {
         // Strings are parsed as doubles and truncated toward zero, so "3.7" gives 3, while "abc"
         // keeps the default; a missing key or a value of any other type also gives the default.
         double parsed = defaultValue;
         try {
            parsed = Double.parseDouble((String)value);
         } catch (NumberFormatException e) {
         }

         return (int)parsed;
      }
      return defaultValue;
   }

   public final Boolean getBooleanParameter(String key) {
      // -1 marks a missing or unreadable value, so any negative result gives null, 0 gives false,
      // and any positive number gives true; for example, "1" gives true.
      int num = getIntParameter(-1, key);
      if (num < 0) {
         return null;
      }
      return num != 0;
   }

   public ParameterStore(HashMap parameters) {
      this.parameters = parameters;
      this.lock = new Object();
   }
}
