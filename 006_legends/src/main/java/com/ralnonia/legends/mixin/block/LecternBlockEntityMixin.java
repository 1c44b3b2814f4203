/*
 * Makes a lectern report that it holds a book whenever its stored item is a BookOfLegendsItem, by
 * hooking the start of hasBook; for any other item the original check runs unchanged.
 */
package com.ralnonia.legends.mixin.block;

import com.ralnonia.legends.items.BookOfLegendsItem;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.LecternBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LecternBlockEntity.class)
public abstract class LecternBlockEntityMixin {

    @Shadow
    public abstract ItemStack m_59566_();

    @Inject(method = "hasBook", at = @At("HEAD"), cancellable = true)
    private void legends$hasGuideBook(CallbackInfoReturnable<Boolean> callback) {
        // Only a true result is forced; otherwise the callback is left alone so the vanilla logic
        // decides.
        if (m_59566_().m_41720_() instanceof BookOfLegendsItem) {
            callback.setReturnValue(true);
        }
    }
}
