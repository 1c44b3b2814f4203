package com.ralnonia.legends.superheroes.items;

import net.minecraft.world.item.Item;

/** A shard of kryptonite, mined from its clusters. */
public class KryptoniteShardItem extends Item {

    public KryptoniteShardItem(Properties prop) {
        super(prop);
    }
}
