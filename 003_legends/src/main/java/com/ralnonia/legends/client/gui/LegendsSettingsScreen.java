/*
 * Base for a settings screen: a scrolling option list between a 32-pixel top band and a 32-pixel
 * footer, a screen title, and one centred footer button. The base adds the list and footer, then
 * calls initialize() so subclasses can fill getOptions(). save() runs from the m_7861_ override.
 * The button calls m_7379_, which switches back to lastScreen. The factory methods wrap int,
 * double, boolean and enum settings as OptionInstance objects. Each reads its start value from a
 * Supplier and passes changes to a Consumer.
 */
package com.ralnonia.legends.client.gui;

import com.mojang.serialization.Codec;
import com.ralnonia.legends.utils.MathHelper;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.OptionsList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public abstract class LegendsSettingsScreen  extends Screen {
	protected final Screen lastScreen;
	private OptionsList list;

	public LegendsSettingsScreen(Screen lastScreen, String titleKey) {
		super(Component.m_237115_(titleKey));
		this.lastScreen = lastScreen;
	}

	@Override
	protected void m_7856_() {
		// The list spans y = 32 to height - 32 with 25-pixel rows. It is created on every init, so
		// options added by initialize() belong to this new list.
		list = new OptionsList(f_96541_, f_96543_, f_96544_, 32, f_96544_ - 32, 25);
		m_7787_(list);
		createFooter();
		// initialize() must come after the list is built, or getOptions() would return null or a
		// stale list.
		initialize();
	}

	private void createFooter() {
		// The button is 200 pixels wide, centred with width / 2 - 100, and sits 27 pixels above
		// the bottom edge.
		m_142416_(Button.m_253074_(CommonComponents.f_130655_, button -> m_7379_())
				.m_252987_(f_96543_ / 2 - 100, f_96544_ - 27, 200, 20)
				.m_253136_());
	}

	@Override
	public void m_88315_(GuiGraphics pGuiGraphics, int mouseX, int mouseY, float partialTick) {
		// Draw order matters: background, then list, then title at y = 20. Calling super last
		// draws the added widgets, such as the footer button, on top.
		m_280273_(pGuiGraphics);
		list.m_88315_(pGuiGraphics, mouseX, mouseY, partialTick);
		pGuiGraphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 20, 0xFFFFFF);
		super.m_88315_(pGuiGraphics, mouseX, mouseY, partialTick);
	}

	@Override
	public void m_7861_() {
		save();
	}

	public void m_7379_() {
		f_96541_.m_91152_(lastScreen);
	}

	public abstract void initialize();

	public abstract void save();

	public OptionsList getOptions() {
		return list;
	}

	/**
	 * The caption ignores the slider value and shows current.get(). The label only follows the
	 * slider if update changes what current returns. The start value is read once, here.
	 */
	public OptionInstance<Integer> getIntOption(String key, int min, int max, Supplier<Integer> current, Consumer<Integer> update) {
		return new OptionInstance<>(
				key,
				OptionInstance.m_231498_(),
				(caption, value) -> Component.m_237115_(key).m_130946_(": " + current.get()),
				new OptionInstance.IntRange(min, max),
				current.get(),
				update::accept
		);
	}
	public OptionInstance<Integer> getIntOption(String key, int min, int max, Supplier<Integer> current, Consumer<Integer> update, String tooltipKey) {
		return new OptionInstance<>(
				key,
				OptionInstance.m_231535_(Component.m_237115_(tooltipKey)),
				(caption, value) -> Component.m_237115_(key).m_130946_(": " + current.get()),
				new OptionInstance.IntRange(min, max),
				current.get(),
				update::accept
		);
	}

	/**
	 * The slider works on 0..1. The start value is normalised as (current - min) / (max - min);
	 * for example min 0.5, max 2.5 and current 1.0 start at 0.25. Both the caption and each change
	 * pass the slider value through Mth.m_14139_ with min and max. The caption shows the result
	 * rounded to 3 places.
	 */
	public static OptionInstance<Double> getDoubleOption(String key, double min, double max, Supplier<Double> current, Consumer<Double> update) {
		return new OptionInstance<>(
				key,
				OptionInstance.m_231498_(),
				(caption, value) -> {
					double actual = Mth.m_14139_(value, min, max);
					return Component.m_237115_(key).m_130946_(": " + MathHelper.round(actual, 3));
				},
				OptionInstance.UnitDouble.INSTANCE,
				(current.get() - min) / (max - min),
				normalized -> {
					double actual = Mth.m_14139_(normalized, min, max);
					update.accept(actual);
				}
		);
	}

	/**
	 * Maps the slider linearly as min + value01 * range; for example min 0.5, max 2.5 and slider
	 * 0.25 store 1.0. A zero range starts the slider at 0 instead of dividing by zero. Unlike the
	 * static overload, the caption shows current.get(), not the slider value.
	 */
	public OptionInstance<Double> getDoubleOption(String key, double min, double max, Supplier<Double> current, Consumer<Double> update, String tooltipKey) {
		final double range = max - min;

		return new OptionInstance<>(
				key,
				OptionInstance.m_231535_(Component.m_237115_(tooltipKey)),
				(caption, value01) -> {
					return Component.m_237115_(key).m_130946_(": " + MathHelper.round(current.get(), 3));
				},
				OptionInstance.UnitDouble.INSTANCE,
				range == 0 ? 0 : (current.get() - min) / range,
				value01 -> update.accept(min + (value01 * range))
		);
	}

	public OptionInstance<Boolean> getBooleanOption(String key, Supplier<Boolean> current, Consumer<Boolean> update) {
		return OptionInstance.m_231528_(key, current.get(), update::accept);
	}

	public static <T extends Enum<T>> OptionInstance<T> getEnumOption(String key, Class<T> enumClass, Supplier<T> current, Consumer<T> update) {
		// Values cycle in declaration order. The codec writes each constant's name and reads it
		// back with Enum.valueOf, which throws IllegalArgumentException for a name that is not a
		// constant. Captions are translated from key + "." + name, e.g. "mode.FAST".
		final List<T> values = Arrays.asList(enumClass.getEnumConstants());
		Codec<T> codec = Codec.STRING.xmap(s -> Enum.valueOf(enumClass, s), Enum::name);

		return  new OptionInstance<>(
				key,
				OptionInstance.m_231498_(),
				(caption, value) -> Component.m_237115_(key + "." + value.name()),
				new OptionInstance.Enum<>(values, codec),
				codec,
				current.get(),
				update
		);
	}
}
