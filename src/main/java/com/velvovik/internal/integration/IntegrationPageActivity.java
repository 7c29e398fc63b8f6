package com.velvovik.internal.integration;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.velvovik.adapters.CallbackAdapter;
import com.velvovik.adapters.applovin.DeferredTaskRunner;

import kotlinx.coroutines.CoroutineScopeKt;

/** Shows the result of the SDK's integration checks. */
public final class IntegrationPageActivity extends Activity {

    IntegrationChecker checker;
    TextView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView root = new ScrollView(this);
        results = new TextView(this);
        results.setText("Checking integration\u2026");
        // In a column: a ScrollView gives its child the child's own height, the column its set one.
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(results);
        root.addView(column);
        setContentView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        ViewCompat.setOnApplyWindowInsetsListener(root, new CallbackAdapter(this, 0));
        checker = new IntegrationChecker(this);
        new DeferredTaskRunner(checker, 17).run();
    }

    /** Shows the checks' lines and unfolds them (DeferredTaskRunner 15) once measured. */
    public void showResults(String text) {
        results.setText(text);
        results.post(new DeferredTaskRunner(results, 15));
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(checker.scope, null);
        super.onDestroy();
    }
}
