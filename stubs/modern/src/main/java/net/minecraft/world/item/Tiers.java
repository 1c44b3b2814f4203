// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item;

/** The game's own tool materials. */
public enum Tiers implements Tier {
    WOOD(59, 2.0F, 0.0F, "forge:needs_wood_tool"),
    STONE(131, 4.0F, 1.0F, "minecraft:needs_stone_tool"),
    IRON(250, 6.0F, 2.0F, "minecraft:needs_iron_tool"),
    DIAMOND(1561, 8.0F, 3.0F, "minecraft:needs_diamond_tool"),
    GOLD(32, 12.0F, 0.0F, "forge:needs_gold_tool"),
    NETHERITE(2031, 9.0F, 4.0F, "forge:needs_netherite_tool");

    private final int uses;
    private final float speed;
    private final float damage;
    private final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> tag;

    Tiers(int uses, float speed, float damage, String tag) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.tag = net.minecraft.tags.BlockTags.create(new net.minecraft.resources.ResourceLocation(tag));
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> getTag() {
        return tag;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6631_() {
        return damage;
    }
}
