/*
 * Tab-style switcher: hides every item's screen and dims its view to half alpha. It then shows the
 * chosen screen at full alpha, refreshes it with AppState.vpnState and records the index.
 */
package app.ui.selector;

import android.view.View;

import app.data.AppState;

import java.util.ArrayList;

public class ItemSelector {
    public final ArrayList<SelectorItem> items = new ArrayList<>();
    public int selectedIndex;

    public void select(int index) {
        for (SelectorItem item : items) {
            item.screen.root.setVisibility(View.GONE);
            item.view.setAlpha(0.5f);
        }

        // An out-of-range index throws here after every screen has been hidden, and selectedIndex
        // keeps its old value.
        SelectorItem item = items.get(index);
        item.screen.root.setVisibility(View.VISIBLE);
        item.view.setAlpha(1f);
        item.screen.updateState(AppState.vpnState);
        selectedIndex = index;
    }
}
