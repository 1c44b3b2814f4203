/*
 * Lets the player move, resize and restyle the ability HUD on a private copy of the saved
 * settings. Buttons and a slider toggle label mode, icon side and background transparency,
 * dragging the preview moves it, and scrolling over it changes the extra scale. Each frame draws
 * the preview through AbilitiesOverlay.render with that copy and keeps the returned Layout for
 * hit-testing, so edits show at once but reach the live HUD only when m_7861_ saves them.
 */
package com.ralnonia.legends.client.gui;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public final class AbilityHudScreen extends Screen {
	/**
	 * Unsaved edits stay in this copy and out of the shared settings until save.
	 */
	private final AbilityHudSettings settings = AbilityHudSettings.load();
	private AbilitiesOverlay.Layout layout;
	private BackgroundTransparencySlider transparencySlider;
	private boolean dragging;
	private double grabX;
	private double grabY;

	public AbilityHudScreen() {
		super(Component.m_237113_("Ability HUD"));
	}

	@Override
	protected void m_7856_() {
		// Rebuilding the widgets also drops any drag in progress.
		this.dragging = false;
		this.m_142416_(Button.m_253074_(indicatorSideText(), button -> {
			this.settings.indicatorsLeft = !this.settings.indicatorsLeft;
			button.m_93666_(indicatorSideText());
		}).m_252987_(this.f_96543_ / 2 - 104, this.f_96544_ - 100, 208, 20).m_253136_());
		this.transparencySlider = this.m_142416_(new BackgroundTransparencySlider(this.f_96543_ / 2 - 104, this.f_96544_ - 76));
		this.m_142416_(Button.m_253074_(labelModeText(), button -> {
			this.settings.showKeys = !this.settings.showKeys;
			button.m_93666_(labelModeText());
		}).m_252987_(this.f_96543_ / 2 - 104, this.f_96544_ - 52, 208, 20).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237113_("Reset"), button -> {
			this.settings.resetLayout();
			// The slider keeps its own value, so after a reset it must be set again from the
			// settings, or it would still show the old percentage.
			this.transparencySlider.syncFromSettings();
		}).m_252987_(this.f_96543_ / 2 - 104, this.f_96544_ - 28, 100, 20).m_253136_());
		this.m_142416_(Button.m_253074_(Component.m_237113_("Done"), button -> this.m_7379_())
				.m_252987_(this.f_96543_ / 2 + 4, this.f_96544_ - 28, 100, 20).m_253136_());
	}

	private Component labelModeText() {
		return Component.m_237113_(this.settings.showKeys ? "Labels: Assigned keys" : "Labels: Ability slots");
	}

	private Component indicatorSideText() {
		return Component.m_237113_("Swap / wheel icons: " + (this.settings.indicatorsLeft ? "Left" : "Right"));
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// This frame's layout is kept for the next mouse events, so dragging and scrolling test
		// against the panel as it was last drawn.
		this.layout = AbilitiesOverlay.render(graphics, this.f_96543_, this.f_96544_, true, this.settings);
		graphics.m_280637_((int) this.layout.x() - 2, (int) this.layout.y() - 2,
				(int) this.layout.width() + 4, (int) this.layout.height() + 4, 0xFF8CCFEE);
		graphics.m_280509_(this.f_96543_ / 2 - 132, this.f_96544_ - 136, this.f_96543_ / 2 + 132, this.f_96544_ - 4, 0xD00C121C);
		graphics.m_280137_(this.f_96547_, "Drag to move. Scroll over the HUD to resize.", this.f_96543_ / 2, this.f_96544_ - 130, 0xFFE5EEFA);
		graphics.m_280137_(this.f_96547_, String.format(Locale.ROOT, "Extra scale: %.0f%%", this.settings.scale * 100.0D), this.f_96543_ / 2, this.f_96544_ - 117, 0xFF8CCFEE);
		super.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Widgets get the click first; only then can a left click on the panel start a drag.
		if (super.m_6375_(mouseX, mouseY, button))
			return true;
		if (button == 0 && this.layout != null && this.layout.contains(mouseX, mouseY)) {
			this.dragging = true;
			// The grab offset keeps the panel corner at the same distance from the cursor, so the
			// panel does not jump.
			this.grabX = mouseX - this.layout.x();
			this.grabY = mouseY - this.layout.y();
			return true;
		}
		return false;
	}

	@Override
	public boolean m_7979_(double mouseX, double mouseY, int button, double dx, double dy) {
		if (this.dragging && button == 0 && this.layout != null) {
			// Inverts the overlay's position formulas: the panel's left edge over the free width
			// gives x, passed through dockedX. For example, a 320-wide screen, a 90-wide panel and
			// an edge at 113 give 113 / 226 = 0.5. For y, the 4-pixel top margin is removed before
			// dividing. Math.max(1, ...) avoids dividing by zero or a negative when the panel
			// fills the screen.
			this.settings.x = AbilitiesOverlay.dockedX((mouseX - this.grabX) / Math.max(1.0D, this.f_96543_ - this.layout.width() - 4.0D));
			this.settings.y = Mth.m_14008_((mouseY - this.grabY - 4.0D) / Math.max(1.0D, this.f_96544_ - this.layout.height() - 8.0D), 0.0D, 1.0D);
			return true;
		}
		return super.m_7979_(mouseX, mouseY, button, dx, dy);
	}

	@Override
	public boolean m_6348_(double mouseX, double mouseY, int button) {
		if (button == 0 && this.dragging) {
			this.dragging = false;
			return true;
		}
		return super.m_6348_(mouseX, mouseY, button);
	}

	@Override
	public boolean m_6050_(double mouseX, double mouseY, double delta) {
		// Scrolling is swallowed while dragging or when m_7282_ is true.
		if (this.dragging || this.m_7282_())
			return true;
		// Outside the panel, or over a widget, scrolling gets the default handling instead of
		// resizing the HUD.
		if (this.layout == null || !this.layout.contains(mouseX, mouseY)
				|| this.m_6702_().stream().anyMatch(child -> child.m_5953_(mouseX, mouseY)))
			return super.m_6050_(mouseX, mouseY, delta);
		// Each scroll step changes the extra scale by 0.05, rounded to hundredths and kept in
		// 0.5..2.5; one step up from 1.0 gives 1.05.
		this.settings.scale = Mth.m_14008_(Math.round((this.settings.scale + delta * 0.05D) * 100.0D) / 100.0D, 0.5D, 2.5D);
		return true;
	}

	@Override
	public void m_7861_() {
		// A failed save still leaves the edits active for this session, because save replaced the
		// shared settings before writing.
		if (!this.settings.save() && this.f_96541_ != null && this.f_96541_.f_91074_ != null)
			this.f_96541_.f_91074_.m_5661_(Component.m_237113_("HUD changes applied, but could not be saved to disk. Reopen /abilityhud and close it to retry."), false);
	}

	@Override
	public boolean m_7043_() {
		return false;
	}

	private final class BackgroundTransparencySlider extends AbstractSliderButton {
		private BackgroundTransparencySlider(int x, int y) {
			super(x, y, 208, 20, Component.m_237119_(), AbilityHudScreen.this.settings.transparency);
			m_257544_(Tooltip.m_257550_(Component.m_237113_("0%: solid background. 100%: no background. Text and cooldowns stay visible.")));
			m_5695_();
		}

		private void syncFromSettings() {
			this.f_93577_ = AbilityHudScreen.this.settings.transparency;
			m_5695_();
		}

		@Override
		protected void m_5695_() {
			m_93666_(Component.m_237113_("Background transparency: " + Math.round(this.f_93577_ * 100.0D) + "%"));
		}

		@Override
		protected void m_5697_() {
			// The slider value, 0..1, goes straight into the edited settings.
			AbilityHudScreen.this.settings.transparency = this.f_93577_;
		}
	}
}
