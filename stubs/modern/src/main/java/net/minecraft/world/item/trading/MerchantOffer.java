// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

/** One trade: what the buyer pays, what he gets, how often and for how much experience. */
public class MerchantOffer {
    private final ItemStack baseCostA;
    private final ItemStack result;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    public MerchantOffer(ItemStack baseCostA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(baseCostA, ItemStack.f_41583_, result, maxUses, xp, priceMultiplier);
    }

    private final ItemStack costB;

    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.costB = costB;
        this.baseCostA = baseCostA;
        this.result = result;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    /** getBaseCostA */
    public ItemStack m_45352_() {
        return this.baseCostA;
    }

    /** getCostB */
    public ItemStack m_45364_() {
        return this.costB;
    }

    /** getResult */
    public ItemStack m_45368_() {
        return this.result;
    }

    /** getMaxUses */
    public int m_45373_() {
        return this.maxUses;
    }

    /** getXp */
    public int m_45379_() {
        return this.xp;
    }

    /** getPriceMultiplier */
    public float m_45378_() {
        return this.priceMultiplier;
    }
}
