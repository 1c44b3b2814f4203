/*
 * An Item subclass that builds its own WebFistDispatcher when constructed and exposes it through a
 * public final field.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.superheroes.client.animation.items.WebFistDispatcher;

import net.minecraft.world.item.Item;

public class WebFistEntity extends Item {

    public final WebFistDispatcher dispatcher;

    public WebFistEntity(Properties pProperties) {
        super(pProperties);
        this.dispatcher=new WebFistDispatcher();
    }

}
