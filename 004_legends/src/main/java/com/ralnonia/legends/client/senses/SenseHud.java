/*
 * Renders the two sense overlays as HUD text panels. One is an info panel about XRayScene's
 * current target; the other lists the nearest hearing cues from HearingState, each with a
 * direction arrow, label, distance and height. Both return early when the f_92062_ option flag is
 * set or their sense is inactive. They then set up the overlay render state and draw a translucent
 * backing rectangle with text rows trimmed to width.
 */
package com.ralnonia.legends.client.senses;

import com.ralnonia.legends.utils.AttributeHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.gui.overlay.ForgeGui;

public final class SenseHud {
	private SenseHud() {
	}

	/**
	 * Rows are name, rounded distance, relation, rounded-up current and max health, air in
	 * seconds, and stamina and mana for players; each row is 11 px tall.
	 */
	public static void renderXRay(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91066_.f_92062_ || !XRayScene.active())
			return;
		gui.setupOverlayRenderState(true, false);
		LivingEntity target = XRayScene.target();
		if (target == null)
			return;
		List<Component> rows = new ArrayList<>();
		rows.add(target.m_5446_());
		rows.add(Component.m_237110_("gui.legendsmod.xray.distance", Math.round(mc.f_91074_.m_20270_(target))));
		// The ally check comes first, so an allied Enemy shows as ally.
		String kind = target.m_7307_(mc.f_91074_) ? "ally" : target instanceof Enemy ? "hostile" : "living";
		rows.add(Component.m_237115_("gui.legendsmod.xray." + kind));
		rows.add(Component.m_237110_("gui.legendsmod.xray.health", Mth.m_14167_(target.m_21223_()),
				Mth.m_14167_(target.m_21233_())));
		// Air ticks divided by 20 give whole seconds; negative air shows as 0.
		rows.add(Component.m_237110_("gui.legendsmod.xray.air", Math.max(0, target.m_20146_() / 20)));
		if (target instanceof Player player)
			rows.add(Component.m_237110_("gui.legendsmod.xray.resources", Mth.m_14167_(AttributeHelper.getStamina(player)),
					Mth.m_14167_(AttributeHelper.getMana(player))));

		int panelWidth = Math.min(180, width - 12);
		// The panel sits 20 px right of centre but is pushed left to keep a 6 px right margin:
		// width 320 gives panelWidth 180 and x = min(180, 134) = 134.
		int x = Math.max(4, Math.min(width / 2 + 20, width - panelWidth - 6));
		int y = Math.max(4, height / 2 - 25);
		graphics.m_280509_(x - 4, y - 4, x + panelWidth + 4, y + rows.size() * 11 + 3, 0xB0101B24);
		for (Component row : rows) {
			graphics.m_280056_(mc.f_91062_, mc.f_91062_.m_92834_(row.getString(), panelWidth), x, y,
					0xBFE9FF, false);
			y += 11;
		}
	}

	public static void renderHearing(ForgeGui gui, GuiGraphics graphics, float partialTick, int width, int height) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91066_.f_92062_ || !HearingState.active() || mc.f_91073_ == null)
			return;
		gui.setupOverlayRenderState(true, false);
		// The look vector is flattened to the horizontal plane, so the arrows ignore pitch; right
		// is forward crossed with up.
		Vec3 forward = new Vec3(mc.f_91074_.m_20154_().f_82479_, 0, mc.f_91074_.m_20154_().f_82481_).m_82541_();
		Vec3 right = forward.m_82537_(new Vec3(0, 1, 0));
		int y = Math.max(6, height / 2 - 35);
		int x = Math.max(4, width - 180);
		graphics.m_280614_(mc.f_91062_, Component.m_237115_("gui.legendsmod.hearing.title"), x, y - 14, 0x91DDF5, true);
		// Disabled kinds are filtered again here, the rest are sorted by squared distance from the
		// player to their destination, and only the nearest six are listed.
		List<HearingState.Cue> cues = HearingState.cues().stream().filter(cue -> HearingState.enabled(cue.kind()))
				.sorted(Comparator.comparingDouble(cue -> cue.destination(partialTick).m_82557_(mc.f_91074_.m_20182_())))
				.limit(6).toList();
		for (HearingState.Cue cue : cues) {
			Vec3 delta = cue.destination(partialTick).m_82546_(mc.f_91074_.m_20182_());
			// Direction of the sound relative to where the player is looking, in eighths of a turn
			double angle = Math.atan2(delta.m_82526_(right), delta.m_82526_(forward));
			String[] arrows = { "↑", "↗", "→", "↘", "↓", "↙", "←", "↖" };
			// The angle is 0 straight ahead and positive to the right. Dividing by 45° and
			// rounding picks one of eight arrows, clockwise from ahead, and floorMod wraps
			// negatives: −π/2 gives −2, index 6, ←.
			String arrow = arrows[Math.floorMod((int) Math.round(angle / (Math.PI / 4)), 8)];
			// Height appears only beyond 3 blocks up or down; only positive values need an
			// explicit + because Math.round keeps the minus sign.
			String elevation = delta.f_82480_ > 3 ? " +" + Math.round(delta.f_82480_) + "m"
					: delta.f_82480_ < -3 ? " " + Math.round(delta.f_82480_) + "m" : "";
			String text = arrow + " " + Component.m_237115_(cue.kind().translationKey()).getString()
					+ " " + Math.round(delta.m_82553_()) + "m" + elevation;
			// Alpha never drops below 32, so a cue stays readable until tick removes it; it forms
			// the top byte over the kind's colour.
			int alpha = Math.max(32, (int) (cue.opacity(mc.f_91073_.m_46467_(), partialTick) * 255));
			// The backing strip is clipped to 2 px short of the screen's right edge.
			graphics.m_280509_(x - 3, y - 2, Math.min(width - 2, x + 174), y + 10, 0x70101B24);
			graphics.m_280056_(mc.f_91062_, mc.f_91062_.m_92834_(text, 172), x, y,
					alpha << 24 | cue.kind().color, false);
			y += 13;
		}
	}
}
