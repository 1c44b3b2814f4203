// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

/**
 * This stub does not override func_150894_a, while the game's sword wears by two for each block it
 * breaks that is not broken at once.
 */
public class ItemSword extends Item {
    private float field_150934_a;
    private final Item.ToolMaterial field_150933_b;

    public ItemSword(Item.ToolMaterial material) {
        this.field_150933_b = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.field_150934_a = 4.0F + material.func_78000_c();
    }

    public boolean func_77644_a(ItemStack stack, net.minecraft.entity.EntityLivingBase target, net.minecraft.entity.EntityLivingBase attacker) {
        stack.func_77972_a(1, attacker);
        return true;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.block;
    }

    public int func_77626_a(ItemStack stack) {
        return 72000;
    }

    /** A right click raises the sword to block: it is in use while right-click is held. */
    public ItemStack func_77659_a(ItemStack stack, net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player) {
        player.func_71008_a(stack, this.func_77626_a(stack));
        return stack;
    }

    public boolean func_77662_d() {
        return true;
    }

    public com.google.common.collect.Multimap func_111205_h() {
        com.google.common.collect.Multimap multimap = super.func_111205_h();
        multimap.put(net.minecraft.entity.SharedMonsterAttributes.field_111264_e.func_111108_a(), new net.minecraft.entity.ai.attributes.AttributeModifier(field_111210_e, "Weapon modifier", this.field_150934_a, 0));
        return multimap;
    }

    public float func_150931_i() {
        return this.field_150933_b.func_78000_c();
    }
}
