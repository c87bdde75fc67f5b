package cn.jalvetra.hnz.widgets;

/**
 * Opacity of the bar shown over the home header when it collapses: alpha is 0 with the header
 * fully open and 1 fully collapsed; {@link APHeaderView.Behavior} keeps it up to date and
 * Home_Fragment reads it to enable its bar buttons.
 */
public class APBarView {

    /**
     * This is static, so one value is shared by every header. It is 0 when the header cannot move.
     */
    public static float alpha;
}
