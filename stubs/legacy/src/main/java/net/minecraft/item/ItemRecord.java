// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

/** A music disc; discs do not stack. */
public class ItemRecord extends Item {
    protected ItemRecord(String name) {
        this.func_77625_d(1);
    }
}
