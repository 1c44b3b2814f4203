/*
 * Draws the ability HUD panel. rows builds one Row per shown ability key, content measures and
 * truncates those rows into a cached Content, and render fits, places and scales the panel before
 * draw paints backgrounds, bars, text and icons. The cache lives in static fields and is cleared
 * at the end of every client tick, so row data is rebuilt at most once per tick unless the player,
 * label mode, icon side or preview flag changes. The same path serves the in-game overlay and the
 * editing screen's preview, which passes its own unsaved settings.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.LegendsWeaponWheelAbility;
import com.ralnonia.legends.utils.LegendsTextFormat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legendsmod", value = Dist.CLIENT)
public final class AbilitiesOverlay {
	private static final Minecraft MC = Minecraft.m_91087_();
	private static final ResourceLocation BARS = ResourceLocation.fromNamespaceAndPath("legendsmod", "textures/gui/bars.png");
	private static final int ROW_HEIGHT = 17;
	private static final int TEXT_LEFT = 10;
	private static final int ACTIVE_COLOR = 0xFF77FF99;

	private record Row(int key, String label, String cooldownText, float progress, boolean active, boolean cooling, boolean swappable, boolean wheel) {}
	/**
	 * Carries the possibly truncated label and the measured cooldown width, so draw can
	 * right-align the cooldown text without measuring again.
	 */
	private record PreparedRow(Row row, String label, int cooldownWidth) {}
	/**
	 * width is unscaled; scale is applied only in render, which is why it is not part of the cache
	 * key.
	 */
	private record Content(List<PreparedRow> rows, int width) {}

	private static Content cachedContent;
	private static Player cachedPlayer;
	private static boolean cachedShowKeys;
	private static boolean cachedIndicatorsLeft;
	private static boolean cachedPreview;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		// Clearing at tick end means cooldown text and progress change at most once per tick, even
		// though frames render more often.
		if (event.phase == TickEvent.Phase.END)
			invalidateCache();
	}

	public static void invalidateCache() {
		cachedContent = null;
		cachedPlayer = null;
	}

	public record Layout(double x, double y, double width, double height, float scale) {
		public boolean contains(double mouseX, double mouseY) {
			return mouseX >= this.x && mouseY >= this.y && mouseX <= this.x + this.width && mouseY <= this.y + this.height;
		}
	}

	public static final IGuiOverlay HUD_ABILITIES = (gui, graphics, partialTicks, width, height) -> {
		// Skipped when that options flag is set or while AbilityHudScreen is open, because that
		// screen draws its own preview through render.
		if (!MC.f_91066_.f_92062_ && !(MC.f_91080_ instanceof AbilityHudScreen))
			render(graphics, width, height, false);
	};

	public static Layout render(GuiGraphics graphics, int width, int height, boolean preview) {
		return render(graphics, width, height, preview, AbilityHudSettings.load());
	}

	static Layout render(GuiGraphics graphics, int width, int height, boolean preview, AbilityHudSettings settings) {
		Player player = MC.m_91288_() instanceof Player candidate ? candidate : null;
		Content content = content(player, settings, preview);
		// With nothing to show, a zero-size layout is returned and nothing is drawn.
		if (content.rows.isEmpty())
			return new Layout(0.0D, 0.0D, 0.0D, 0.0D, 1.0F);

		int panelWidth = content.width;
		int panelHeight = content.rows.size() * ROW_HEIGHT;
		// Requested scale is displayScale clamped to 1..30, times 0.1, times the extra scale, so
		// the defaults 5 and 1.0 give 0.5. It is then capped so the panel fits inside an 8-pixel
		// margin, never below 0.05; a 320-wide screen and a 180-wide panel allow at most 312/180 ≈
		// 1.73.
		float requested = (float) (Mth.m_14045_(settings.displayScale, 1, 30) * .1D * settings.scale);
		float scale = Math.max(0.05F, Math.min(requested, Math.min((width - 8.0F) / panelWidth, (height - 8.0F) / panelHeight)));

		// x spreads the panel over the free width by dockedX, and y starts 4 pixels down and
		// spreads over the free height by settings.y. AbilityHudScreen inverts both formulas while
		// dragging, so the two must change together.
		double x = Math.max(0.0F, width - panelWidth * scale - 4.0F) * dockedX(settings.x);
		double y = 4.0D + Math.max(0.0F, height - panelHeight * scale - 8.0F) * settings.y;
		Layout layout = new Layout(x, y, panelWidth * scale, panelHeight * scale, scale);
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_85837_(x, y, 0.0D);
		graphics.m_280168_().m_85841_(scale, scale, 1.0F);
		// The transform pushed above is popped in finally, so a failure inside draw cannot leave
		// later GUI drawing shifted or scaled.
		try {
			draw(graphics, content, settings);
		} finally {
			graphics.m_280168_().m_85849_();
		}
		return layout;
	}


	private static Content content(Player player, AbilityHudSettings settings, boolean preview) {
		// The key covers only what affects row text and widths; transparency and scale are read
		// fresh on every frame.
		if (cachedContent != null && cachedPlayer == player
				&& cachedShowKeys == settings.showKeys
				&& cachedIndicatorsLeft == settings.indicatorsLeft
				&& cachedPreview == preview) {
			return cachedContent;
		}
		List<Row> rows = rows(player, settings.showKeys);
		// Sample rows appear only in preview mode when the player has nothing to show: an idle
		// swappable row, a cooling row and an active wheel row.
		if (rows.isEmpty() && preview) {
			rows = List.of(
					new Row(1, LegendsTextFormat.getKeyName(1, settings.showKeys) + ": Primary ability", "", 0.0F, false, false, true, false),
					new Row(6, LegendsTextFormat.getKeyName(6, settings.showKeys) + ": Signature move", "8.0s", 0.60F, false, true, false, false),
					new Row(8, LegendsTextFormat.getKeyName(8, settings.showKeys) + ": Support ability", "", 0.70F, true, false, false, true)
			);
		}

		int cooldownRoom = 44;
		for (Row row : rows)
			cooldownRoom = Math.max(cooldownRoom, MC.f_91062_.m_92895_(row.cooldownText) + 8);

		// Each row needs its label plus 10 + 26 + the cooldown column, capped at 390, and the
		// panel is never narrower than 180. For example, a 150-pixel label with the 44-pixel
		// minimum column needs 230.
		int panelWidth = 180;
		for (Row row : rows)
			panelWidth = Math.max(panelWidth, Math.min(390, MC.f_91062_.m_92895_(row.label) + TEXT_LEFT + 26 + cooldownRoom));

		// Left icons push the text right by 18, while right icons take 26 pixels off its right
		// edge, so indicatorsLeft is part of the cache key.
		int textLeft = settings.indicatorsLeft ? TEXT_LEFT + 18 : TEXT_LEFT;
		int textRight = panelWidth - (settings.indicatorsLeft ? 8 : 26);
		int nameRoom = (textRight - textLeft - cooldownRoom);
		List<PreparedRow> prepared = new ArrayList<>(rows.size());
		for (Row row : rows) {
			// A label wider than nameRoom is cut so that it fits together with "...". A 180-wide
			// panel with right-side icons leaves 154 - 10 - 44 = 100 pixels.
			String label = MC.f_91062_.m_92895_(row.label) > nameRoom ? MC.f_91062_.m_92834_(row.label, nameRoom - MC.f_91062_.m_92895_("...")) + "..." : row.label;
			prepared.add(new PreparedRow(row, label, MC.f_91062_.m_92895_(row.cooldownText)));
		}
		cachedPlayer = player;
		cachedShowKeys = settings.showKeys;
		cachedIndicatorsLeft = settings.indicatorsLeft;
		cachedPreview = preview;
		return cachedContent = new Content(List.copyOf(prepared), panelWidth);
	}

	private static void draw(GuiGraphics graphics, Content content, AbilityHudSettings settings) {
		int panelWidth = content.width;
		// Transparency 0.5 gives alpha round(127.5) = 128; transparency 1.0 gives 0 and skips the
		// background fill.
		int backgroundAlpha = (int) Math.round(255.0D * (1.0D - settings.transparency));
		boolean indicatorsLeft = settings.indicatorsLeft;
		int textLeft = indicatorsLeft ? TEXT_LEFT + 18 : TEXT_LEFT;
		int textRight = panelWidth - (indicatorsLeft ? 8 : 26);
		int indicatorX = indicatorsLeft ? 8 : panelWidth - 20;

		// All row fills are drawn in one pass and all text in a second, so text always lands over
		// every background and bar.
		graphics.m_286007_(() -> {
			int top = 0;
			for (PreparedRow prepared : content.rows) {
				Row row = prepared.row;
				int accent = accent(row.key);
				if (backgroundAlpha > 0)
					graphics.m_280509_(0, top, panelWidth, top + ROW_HEIGHT - 1, (backgroundAlpha << 24) | (row.active ? 0x304B35 : 0x0C121C));
				graphics.m_280509_(0, top, 2, top + ROW_HEIGHT - 1, row.active ? ACTIVE_COLOR : accent);
				// The bar shows the duration left when active and the cooldown left when cooling.
				// With panel 180, textLeft 10 and progress 0.6, it fills round(164 * 0.6) = 98
				// pixels.
				if (row.cooling || row.active) {
					graphics.m_280509_(textLeft, top + 14, panelWidth - 6, top + 16, 0x6045556B);
					graphics.m_280509_(textLeft, top + 14, textLeft + Math.round((panelWidth - textLeft - 6) * row.progress), top + 16,
							row.active ? ACTIVE_COLOR : accent);
				}
				top += ROW_HEIGHT;
			}
			graphics.m_280262_();
			top = 0;
			for (PreparedRow prepared : content.rows) {
				Row row = prepared.row;
				graphics.m_280056_(MC.f_91062_, prepared.label, textLeft, top + 4, row.active ? ACTIVE_COLOR : (row.cooling ? 0xFFA8B4C4 : 0xFFE8F1FC), false);
				if (!row.cooldownText.isEmpty())
					graphics.m_280056_(MC.f_91062_, row.cooldownText, textRight - prepared.cooldownWidth, top + 4, row.active ? ACTIVE_COLOR : 0xFFE6BB67, false);
				top += ROW_HEIGHT;
			}
		});

		// A row that is both swappable and on a wheel shows only the swap icon.
		RenderSystem.enableBlend();
		int top = 0;
		for (PreparedRow prepared : content.rows) {
			Row row = prepared.row;
			if (row.swappable || row.wheel) {
				if (row.swappable)
					graphics.m_280218_(BARS, indicatorX, top + 4, 0, 244, 14, 9);
				else
					graphics.m_280218_(BARS, indicatorX, top, 14, 240, 14, 16);
			}
			top += ROW_HEIGHT;
		}
		RenderSystem.disableBlend();
	}

	/**
	 * Positions at or below 0.03 snap to the left edge and the rest are clamped, so 0.02 gives 0
	 * and 1.2 gives 1.
	 */
	public static double dockedX(double position) {
		return position <= 0.03D ? 0.0D : Mth.m_14008_(position, 0.0D, 1.0D);
	}

	private static List<Row> rows(Player player, boolean showKeys) {
		List<Row> result = new ArrayList<>();
		if (player == null)
			return result;
		Set<Integer> keys = new HashSet<>();
		for (LegendsAssignableAbility ability : LegendsAbilities.getSortedActiveAssignableAbilities(player)) {
			int key = ability.getKey(player);
			// Only keys 1 to 12 and 24 are shown, and a key already taken by an earlier ability in
			// the sorted order is skipped.
			if (key <= 0 || (key > 12 && key != 24) || !keys.add(key))
				continue;
			LegendsAssignableAbility displayed = ability;
			// A wheel ability shows its selected slot, and falls back to itself when that slot
			// holds nothing.
			if (ability instanceof LegendsWeaponWheelAbility wheel) {
				LegendsAssignableAbility selected = wheel.getWheelAbility(player, wheel.getSelectedSlot(player));
				if (selected != null)
					displayed = selected;
			}

			boolean active = displayed.isActive(player);
			int cooldown = displayed.getCooldown(player);
			boolean cooling = !active && cooldown > 0;
			// Math.max(1, ...) keeps a zero maximum from dividing by zero.
			float progress = active
					? 1.0F - (float) displayed.getCurrentTick(player) / Math.max(1, displayed.getMaxTicks(player))
					: (float) cooldown / Math.max(1, displayed.getMaxCooldown(player));
			// Two ticks per tenth of a second, rounded up
			long tenths = (Math.max(0L, cooldown) + 1L) / 2L;
			// For example, 15 ticks gives 8 tenths and "0.8s", and 160 ticks gives "8.0s".
			String cooldownText = cooldown > 0 ? tenths / 10L + "." + tenths % 10L + "s" : "";
			// The swap and wheel flags come from the assigned ability, not from the displayed
			// wheel selection.
			result.add(new Row(key, LegendsTextFormat.getKeyName(key, showKeys) + ": " + displayed.m_19482_().getString(), cooldownText,
					Mth.m_14036_(progress, 0.0F, 1.0F), active, cooling, ability.getSwappedAbility(player) != null,
					ability instanceof LegendsWeaponWheelAbility));
		}
		return result;
	}

	private static int accent(int key) {
		return switch (key) {
			case 6 -> 0xFFE6BB67;
			case 7 -> 0xFFBA9FE6;
			case 8 -> 0xFF72D3BD;
			case 9, 12 -> 0xFFADBFD2;
			case 11, 24 -> 0xFFDA9EBB;
			default -> 0xFF73BDEA;
		};
	}
}
