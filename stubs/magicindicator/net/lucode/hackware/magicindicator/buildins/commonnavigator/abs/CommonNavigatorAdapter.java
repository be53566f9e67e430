// Stand-in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator, not served).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/** Supplies a CommonNavigator with its tabs and its indicator. */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** The tab for page index; it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The mark under the selected tab (a View), or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
