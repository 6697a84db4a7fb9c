/*
 * Pairs a selector view with the BaseScreen that ItemSelector shows or hides for it.
 */
package app.ui.selector;

import android.view.View;

import app.main.ui.BaseScreen;

public class SelectorItem {
    public final View view;
    public final BaseScreen screen;

    public SelectorItem(View view, BaseScreen screen) {
        this.view = view;
        this.screen = screen;
    }
}
