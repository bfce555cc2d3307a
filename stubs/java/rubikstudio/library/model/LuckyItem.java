// Stand-in for the LuckyWheel library's LuckyItem (rubikstudio.library, not served), written from the
// app's callers: one slot of the wheel.
package rubikstudio.library.model;

public class LuckyItem {
    public String topText;
    public String secondaryText;
    public int icon;
    public int color;
}
