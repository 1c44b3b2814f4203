package com.ralnonia.legends.management;

import net.minecraftforge.client.IItemRenderer.ItemRenderType;
import net.minecraftforge.common.util.EnumHelper;

/**
 * The item render types the mod adds to the game's: the item held in the off hand, as others see it
 * and in first person.
 */
public class LegendsItemEnumHelper {
    public static final ItemRenderType EQUIPPED_OFFHAND = EnumHelper.addEnum(ItemRenderType.class, "EQUIPPED_OFFHAND", new Class[0], new Object[0]);
    public static final ItemRenderType EQUIPPED_FIRST_PERSON_OFFHAND = EnumHelper.addEnum(ItemRenderType.class, "EQUIPPED_FIRST_PERSON_OFFHAND", new Class[0], new Object[0]);
}
