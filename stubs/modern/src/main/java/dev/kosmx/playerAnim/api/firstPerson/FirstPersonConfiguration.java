// Stand-in for the player animation library's class: only the members this project calls.
package dev.kosmx.playerAnim.api.firstPerson;

/** Which arms and held items show in first person while an animation plays. */
public class FirstPersonConfiguration {
    private boolean showRightArm;
    private boolean showLeftArm;
    private boolean showRightItem = true;
    private boolean showLeftItem = true;

    public FirstPersonConfiguration setShowRightArm(boolean show) {
        this.showRightArm = show;
        return this;
    }

    public FirstPersonConfiguration setShowLeftArm(boolean show) {
        this.showLeftArm = show;
        return this;
    }

    public boolean isShowRightArm() {
        return this.showRightArm;
    }

    public boolean isShowLeftArm() {
        return this.showLeftArm;
    }

    public boolean isShowRightItem() {
        return this.showRightItem;
    }

    public boolean isShowLeftItem() {
        return this.showLeftItem;
    }
}
