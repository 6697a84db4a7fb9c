package app.ui.selector;

import android.view.View;

import app.main.ui.BaseScreen;

/**
 * Pairs a selector view with the screen that is shown when it is selected.
 */
public class SelectorItem {
    public final View view;
    public final BaseScreen binding;

    public SelectorItem(View view, BaseScreen binding) {
        this.view = view;
        this.binding = binding;
    }
}
