// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding forwardKey = new KeyBinding("key.forward", 17, "key.categories.movement");
    public KeyBinding leftKey = new KeyBinding("key.left", 30, "key.categories.movement");
    public KeyBinding backKey = new KeyBinding("key.back", 31, "key.categories.movement");
    public KeyBinding rightKey = new KeyBinding("key.right", 32, "key.categories.movement");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding dropKey = new KeyBinding("key.drop", 16, "key.categories.gameplay");
    /** The hotbar keys key.hotbar.1 to 9, on the keys 1 to 9 (codes 2 to 10). */
    public KeyBinding[] hotbarKeys = new KeyBinding[9];

    {
        for (int i = 0; i < 9; i++) {
            this.hotbarKeys[i] = new KeyBinding("key.hotbar." + (i + 1), 2 + i, "key.categories.inventory");
        }
    }
    /** 0 is first person, 1 the view from behind, 2 the view from the front. */
    public int field_74320_O;
    public boolean field_74347_j = true;
    public int field_74348_k;
}
