/*
 * Scrollable text panel that lists a character's name, level, prestige, mastery unlocks, selected
 * team synergy and dossier entries, read fresh from two suppliers. Every content-height query,
 * render and tooltip lookup calls rebuild(), which re-wraps all text into lines at the current
 * content width and clamps the scroll amount. The rebuilding flag stops rebuild from being
 * re-entered while it runs; during that time m_239019_ returns the last cached height. Each stored
 * line keeps its pixel width and tooltip, so getTooltip can map a mouse position to one line and
 * return its description.
 */
package com.ralnonia.legends.client.gui.screen.mastery;

import com.ralnonia.legends.abilities.LegendsAbility;
import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.client.gui.bookoflegends.DossierEntry;
import com.ralnonia.legends.mastery.MasteryData;
import com.ralnonia.legends.mastery.Perk;
import com.ralnonia.legends.mastery.TeamSynergy;
import com.ralnonia.legends.mastery.Trait;
import com.ralnonia.legends.mastery.Upgrade;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractScrollWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

public class MasteryCharacterInfoPanel extends AbstractScrollWidget {
	private static final int MAX_EXTRA_PAGES = 8;
	private static final int LINE_HEIGHT = 9;

	/**
	 * Fetched from the client once, when the panel is constructed.
	 */
	private final Font font = Minecraft.m_91087_().f_91062_;
	private final Supplier<LegendsSuit> suitSupplier;
	private final Supplier<MasteryData> masterySupplier;
	/**
	 * Line i sits at y = i * LINE_HEIGHT; both rendering and getTooltip rely on this.
	 */
	private final List<RenderedLine> lines = new ArrayList<>();

	/**
	 * Height from the last rebuild, never below f_93619_.
	 */
	private int cachedInnerHeight;
	private boolean rebuilding;

	public MasteryCharacterInfoPanel(int x, int y, int width, int height, Supplier<LegendsSuit> suitSupplier, Supplier<MasteryData> masterySupplier) {
		super(x, y, width, height, Component.m_237113_("Character Info"));
		this.suitSupplier = suitSupplier;
		this.masterySupplier = masterySupplier;
	}

	@Override
	protected int m_239019_() {
		if (rebuilding) {
			return cachedInnerHeight;
		}
		rebuild();
		return cachedInnerHeight;
	}

	@Override
	protected double m_239725_() {
		// Returns 14.0, one line height plus 5.
		return LINE_HEIGHT + 5.0;
	}

	@Override
	protected void m_239197_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		rebuild();
		guiGraphics.m_280168_().m_85836_();
		// Lines are offset by the m_239244_() inset from the widget corner. The push and pop keep
		// this translation from affecting later drawing.
		guiGraphics.m_280168_().m_252880_(m_252754_() + m_239244_(), m_252907_() + m_239244_(), 0);
		for (int i = 0; i < lines.size(); i++) {
			RenderedLine line = lines.get(i);
			guiGraphics.m_280649_(font, line.text(), 0, i * LINE_HEIGHT, 0xE6E6E6, false);
		}
		guiGraphics.m_280168_().m_85849_();
	}

	public List<Component> getTooltip(double mouseX, double mouseY) {
		if (!f_93624_ || !m_5953_(mouseX, mouseY)) {
			return List.of();
		}
		rebuild();
		int contentX = Mth.m_14107_(mouseX - m_252754_() - m_239244_());
		if (contentX < 0 || contentX > getContentWidth()) {
			return List.of();
		}
		int scrolledY = Mth.m_14107_(mouseY - m_252907_() - m_239244_() + m_239030_());
		if (scrolledY < 0) {
			return List.of();
		}
		int lineIndex = scrolledY / LINE_HEIGHT;
		if (lineIndex < 0 || lineIndex >= lines.size()) {
			return List.of();
		}
		RenderedLine line = lines.get(lineIndex);
		// Only the text itself is hoverable; past a short line's measured width, nothing is shown.
		if (line.tooltip().isEmpty() || contentX > line.width()) {
			return List.of();
		}
		return line.tooltip();
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// Events outside the panel or while it is hidden return false, so they are not consumed
		// here.
		if (!f_93624_ || !m_5953_(mouseX, mouseY)) {
			return false;
		}
		return super.m_6050_(mouseX, mouseY, delta);
	}

	@Override
	protected void m_168797_(NarrationElementOutput narrationElementOutput) {
	}

	private void rebuild() {
		if (rebuilding) {
			return;
		}
		rebuilding = true;
		try {
			// Cleared first so repeated rebuilds never duplicate lines.
			lines.clear();
			LegendsSuit suit = suitSupplier.get();
			MasteryData mastery = masterySupplier.get();
			// Even on this early return, the height and scroll are clamped, and the finally block
			// clears the flag.
			if (suit == null) {
				addWrappedLine(Component.m_237113_("Equip a character to view its info."), List.of());
				cachedInnerHeight = Math.max(f_93619_, lines.size() * LINE_HEIGHT + m_239244_() * 2);
				m_240206_(Mth.m_14008_(m_239030_(), 0, Math.max(0, cachedInnerHeight - f_93619_)));
				return;
			}

			addWrappedLine(Component.m_237113_("Character: " + suit.getDisplayName()), List.of());
			// A null mastery shows level and prestige 0 and no unlocks or synergy, rather than
			// failing.
			addWrappedLine(Component.m_237113_("Level: " + (mastery == null ? 0 : mastery.getLevel())), List.of());
			addWrappedLine(Component.m_237113_("Prestige: " + (mastery == null ? 0 : mastery.getPrestige()) + "/3"), List.of());
			addBlankLine();
			addWrappedLine(Component.m_237113_("Mastery Unlocks"), List.of());

			Trait trait = mastery == null ? null : mastery.getTrait().orElse(null);
			Upgrade upgrade = mastery == null ? null : mastery.getUpgrade().orElse(null);
			List<Perk> perks = mastery == null ? List.of() : mastery.getPerks();
			addWrappedLine(Component.m_237113_("Trait: " + (trait == null ? "None" : trait.getDisplayName())), descriptionTooltip(trait == null ? null : trait.getDescription()));
			addWrappedLine(Component.m_237113_("Upgrade: " + (upgrade == null ? "None" : upgrade.getDisplayName())), descriptionTooltip(upgrade == null ? null : upgrade.getDescription()));
			if (perks.isEmpty()) {
				addWrappedLine(Component.m_237113_("Perks: None"), List.of());
			} else {
				for (int i = 0; i < perks.size(); i++) {
					Perk perk = perks.get(i);
					addWrappedLine(Component.m_237113_("Perk " + (i + 1) + ": " + perk.getDisplayName()), descriptionTooltip(perk.getDescription()));
				}
			}
			// Takes the first configured synergy whose id equals the selected id. An empty
			// selection maps to false, so nothing matches and None is shown.
			TeamSynergy selectedSynergy = mastery == null ? null : suit.getConfiguredTeamSynergies(Minecraft.m_91087_().f_91074_, mastery).stream()
					.filter(synergy -> mastery.getSelectedTeamSynergyId().map(synergy.id()::equals).orElse(false))
					.findFirst()
					.orElse(null);
			if (selectedSynergy == null) {
				addWrappedLine(Component.m_237113_("Team Synergy: None"), List.of());
			} else {
				addWrappedLine(Component.m_237113_("Team Synergy: " + selectedSynergy.ability().m_19482_().getString()), selectedSynergy.ability().getDescription());
			}
			addBlankLine();
			addWrappedLine(Component.m_237113_("Stats & Abilities"), List.of());
			boolean hasDossierEntries = false;
			// hasDossierEntries turns true on the first entry, so the fallback line appears only
			// when entries(...) yields nothing.
			for (DossierEntry entry : DossierEntry.entries(suit, mastery)) {
				addWrappedLine(Component.m_237113_(formatEntry(entry)), tooltipFor(entry));
				hasDossierEntries = true;
			}
			if (!hasDossierEntries) {
				addWrappedLine(Component.m_237113_("No dossier info available."), List.of());
			}

			// For example, 20 lines with inset 4 give 20*9+8 = 188. With height 120 the maximum
			// scroll is 68, so a scroll of 100 is pulled back to 68.
			cachedInnerHeight = Math.max(f_93619_, lines.size() * LINE_HEIGHT + m_239244_() * 2);
			// Keep the scroll position valid after the content height changed
			double maxScrollAmount = Math.max(0, cachedInnerHeight - f_93619_);
			m_240206_(Mth.m_14008_(m_239030_(), 0, maxScrollAmount));
		}
		finally {
			rebuilding = false;
		}
	}

	private int getContentWidth() {
		// Width minus both insets and 8 more pixels, kept at least 1 so wrapping always gets a
		// positive width.
		return Math.max(1, f_93618_ - m_239244_() * 2 - 8);
	}

	private void addBlankLine() {
		// Width 0 and an empty tooltip, so a blank line never yields a tooltip.
		lines.add(new RenderedLine(FormattedCharSequence.m_13714_("", Style.f_131099_), List.of(), 0));
	}

	private void addWrappedLine(Component component, List<Component> tooltip) {
		// Every wrapped row shares the same tooltip, so hovering any row of an entry shows it.
		List<FormattedCharSequence> wrapped = font.m_92923_(component, getContentWidth());
		if (wrapped.isEmpty()) {
			addBlankLine();
			return;
		}
		for (FormattedCharSequence sequence : wrapped) {
			lines.add(new RenderedLine(sequence, tooltip, font.m_92724_(sequence)));
		}
	}

	private String formatEntry(DossierEntry entry) {
		// Ability keys show their name, plus the value when one is present. A string key of "-"
		// renders as an indented " - " item, and any other string key as "key: value", with N/A
		// for a null value. Component keys show their text alone; anything else becomes an empty
		// string.
		if (entry.key() instanceof LegendsAbility ability) {
			String display = ability.m_19482_().getString();
			return entry.value() != null ? display + ": " + formatValue(entry.value()) : display;
		}
		if (entry.key() instanceof String key) {
			if (entry.value() instanceof LegendsAbility ability) {
				String display = ability.m_19482_().getString();
				return "-".equals(key) ? " - " + display : key + ": " + display;
			}
			if (entry.value() == null) {
				return key + ": N/A";
			}
			return "-".equals(key) ? " - " + formatValue(entry.value()) : key + ": " + formatValue(entry.value());
		}
		if (entry.key() instanceof Component component) {
			return component.getString();
		}
		return "";
	}

	private String formatValue(Object value) {
		if (value instanceof LegendsAbility ability) {
			return ability.m_19482_().getString();
		}
		if (value instanceof Component component) {
			return component.getString();
		}
		return String.valueOf(value);
	}

	private List<Component> tooltipFor(DossierEntry entry) {
		// The key's ability description wins; the value's ability is used only when the key gives
		// none or an empty list.
		if (entry.key() instanceof LegendsAbility ability) {
			List<Component> description = ability.getDescription();
			if (!description.isEmpty()) {
				return description;
			}
		}
		if (entry.value() instanceof LegendsAbility ability) {
			List<Component> description = ability.getDescription();
			if (!description.isEmpty()) {
				return description;
			}
		}
		return List.of();
	}

	private List<Component> descriptionTooltip(Component description) {
		// Null or blank descriptions give no tooltip, so the line is not hoverable.
		if (description == null || description.getString().isBlank()) {
			return List.of();
		}
		return List.of(description);
	}

	/**
	 * width is the measured pixel width of text and bounds tooltip hits.
	 */
	private record RenderedLine(FormattedCharSequence text, List<Component> tooltip, int width) {
	}
}
