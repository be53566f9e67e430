// Stand-in for QBadgeView's Badge interface (q.rorbin:badgeview, not served).
package q.rorbin.badgeview;

import android.view.View;

/** A number badge shown on the corner of a view. */
public interface Badge {
    /** Shows the number; 0 hides the badge, a negative number shows a plain dot. */
    Badge setBadgeNumber(int badgeNum);

    int getBadgeNumber();

    /** Puts the badge on the target view's top-right corner. */
    Badge bindTarget(View targetView);
}
