package com.ralnonia.legends.mixin.client;

import com.ralnonia.legends.abilities.LegendsAbility;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.EffectRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EffectRenderer.class)
public abstract class EffectRendererMixin {

    /**
     * Injects into the shouldRender method of the Renderer to handle Custom Ability Effects.
     * If the Ability (See {@link LegendsAbility}) returns false from {@link LegendsAbility#shouldRenderIcon},
     * then the Icon is not rendered.
     * @param effect The Mob Effect Instance to check
     * @param cir (Returns) True if the effect should be rendered, False otherwise.
     */
    @Inject(method = "shouldRender(Lnet/minecraft/world/effect/MobEffectInstance;)Z", at = @At("RETURN"), cancellable = true, remap = false)
    public void shouldRenderInjection(MobEffectInstance effect, CallbackInfoReturnable<Boolean> cir) {
        if (effect.m_19544_() instanceof LegendsAbility ability) {
            if (!ability.shouldRenderIcon()) cir.setReturnValue(false);
        }

    }
}
