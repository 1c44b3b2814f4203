package com.ralnonia.legends.management;

/**
 * What a suit's armor material is made from: the durability, the damage reduction of each piece
 * from helmet to boots, and the enchantability (-1 for none).
 */
public class SuitInfo {
    public final int durability;
    public final int[] reductionAmounts;
    public final int enchantability;

    public SuitInfo(int durability, int[] reductionAmounts, int enchantability) {
        this.durability = durability;
        this.reductionAmounts = reductionAmounts;
        this.enchantability = enchantability;
    }
}
