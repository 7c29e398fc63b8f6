package com.velvovik.mediation.core;

import java.util.Set;

/** Named parameters of a network. */
public interface ParametersProvider {

    Set getParameterKeys();

    Object getParameter(String key);

    String getIdentifier();
}
