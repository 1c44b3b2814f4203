package com.ralnonia.legends.superheroes.abilities;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.ExtendedSoundClipAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.assignable.SoundClipAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CrescentDartExplosiveThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.CrescentDartThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.mana.ThrowingIronThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Robin1966SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.Robin2004SocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.RobinBTASSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.RobinSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.social.RobinTeenTitansSocialAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.BlowDartThrowAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.FistOfKhonshuAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.stamina.SilverCestusAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.JokerLaughAbility;
import com.ralnonia.legends.superheroes.abilities.assignable.utility.LunarArsenalAbility;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Declares the superhero ability registry entries and the effects register
 * they are registered to.
 */
public class SuperHeroesAbilities {

    /**
     * Every entry below goes into this one MobEffect register under the "legends_superheroes"
     * namespace. Each ability class must therefore be a MobEffect subtype, and each registry name
     * must be unique within the register, because Forge's DeferredRegister rejects a second entry
     * with the same name. Nothing is built until the register is attached to the mod event bus and
     * the registry event fires. Calling get() on any field here before that point fails.
     */
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "legends_superheroes");

    /**
     * The string given to each constructor repeats the namespace and the registry name. For
     * example, "joker_line13" registered here has the full id "legends_superheroes:joker_line13",
     * which is the text passed to SoundClipAbility. Every entry in this file keeps the two equal,
     * so a rename touches both. The field is typed as LegendsAssignableAbility, so get() returns
     * that type and not the concrete subclass. The lambda reads SuperHeroesSounds.JOKER_LINE13
     * only when the supplier runs at registration, not when this class is loaded.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE13 = EFFECTS.register("joker_line13",
            () -> new SoundClipAbility("legends_superheroes:joker_line13", SuperHeroesSounds.JOKER_LINE13));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE14 = EFFECTS.register("joker_line14",
            () -> new SoundClipAbility("legends_superheroes:joker_line14", SuperHeroesSounds.JOKER_LINE14));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE15 = EFFECTS.register("joker_line15",
            () -> new SoundClipAbility("legends_superheroes:joker_line15", SuperHeroesSounds.JOKER_LINE15));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE16 = EFFECTS.register("joker_line16",
            () -> new SoundClipAbility("legends_superheroes:joker_line16", SuperHeroesSounds.JOKER_LINE16));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE17 = EFFECTS.register("joker_line17",
            () -> new SoundClipAbility("legends_superheroes:joker_line17", SuperHeroesSounds.JOKER_LINE17));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE18 = EFFECTS.register("joker_line18",
            () -> new SoundClipAbility("legends_superheroes:joker_line18", SuperHeroesSounds.JOKER_LINE18));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE19 = EFFECTS.register("joker_line19",
            () -> new SoundClipAbility("legends_superheroes:joker_line19", SuperHeroesSounds.JOKER_LINE19));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE20 = EFFECTS.register("joker_line20",
            () -> new SoundClipAbility("legends_superheroes:joker_line20", SuperHeroesSounds.JOKER_LINE20));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE21 = EFFECTS.register("joker_line21",
            () -> new SoundClipAbility("legends_superheroes:joker_line21", SuperHeroesSounds.JOKER_LINE21));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE22 = EFFECTS.register("joker_line22",
            () -> new SoundClipAbility("legends_superheroes:joker_line22", SuperHeroesSounds.JOKER_LINE22));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE23 = EFFECTS.register("joker_line23",
            () -> new SoundClipAbility("legends_superheroes:joker_line23", SuperHeroesSounds.JOKER_LINE23));
    /**
     * This clip is built as ExtendedSoundClipAbility rather than SoundClipAbility. The class is
     * picked per clip. The same choice appears for JOKER_2004_STINGER, JOKER_DARK_KNIGHT_LINE7 and
     * Robin lines 7, 9, 15, 22 and 2004 line 7. Swapping the class changes which ability type the
     * id resolves to, while the id itself stays the same.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LINE24 = EFFECTS.register("joker_line24",
            () -> new ExtendedSoundClipAbility("legends_superheroes:joker_line24", SuperHeroesSounds.JOKER_LINE24));

    /**
     * JokerLaughAbility receives a SuperHeroesSounds field named in the plural (JOKER_LAUGHS).
     * This differs from the single-line fields given to SoundClipAbility, so a single-line sound
     * field cannot be swapped in here without matching the constructor's parameter type.
     */
    public static final RegistryObject<LegendsAssignableAbility> JOKER_LAUGH = EFFECTS.register("joker_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_laugh", SuperHeroesSounds.JOKER_LAUGHS));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_66_LAUGH = EFFECTS.register("joker_66_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_66_laugh", SuperHeroesSounds.JOKER_66_LAUGHS));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_2004_LAUGH = EFFECTS.register("joker_2004_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_2004_laugh", SuperHeroesSounds.JOKER_2004_LAUGHS));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_2004_STINGER = EFFECTS.register("joker_2004_stinger",
            () -> new ExtendedSoundClipAbility("legends_superheroes:joker_2004_stinger", SuperHeroesSounds.JOKER_2004_STINGER));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LAUGH = EFFECTS.register("joker_dark_knight_laugh",
            () -> new JokerLaughAbility("legends_superheroes:joker_dark_knight_laugh", SuperHeroesSounds.JOKER_DARK_KNIGHT_LAUGHS));

    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE1 = EFFECTS.register("joker_dark_knight_line1",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line1", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE2 = EFFECTS.register("joker_dark_knight_line2",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line2", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE3 = EFFECTS.register("joker_dark_knight_line3",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line3", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE4 = EFFECTS.register("joker_dark_knight_line4",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line4", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE5 = EFFECTS.register("joker_dark_knight_line5",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line5", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE6 = EFFECTS.register("joker_dark_knight_line6",
            () -> new SoundClipAbility("legends_superheroes:joker_dark_knight_line6", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> JOKER_DARK_KNIGHT_LINE7 = EFFECTS.register("joker_dark_knight_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:joker_dark_knight_line7", SuperHeroesSounds.JOKER_DARK_KNIGHT_LINE7));

    /* ~~~~~~~~~~~~ Robin Abilities ~~~~~~~~~~~~ */

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_SOCIAL = EFFECTS.register("robin_social",
            () -> new RobinSocialAbility("legends_superheroes:robin_social"));
    /**
     * Social abilities take only the id string and no sound field, and each variant has its own
     * class. The registry names use a short form such as "robin_66_social" while the class is
     * Robin1966SocialAbility, so when tracing an id to its class, match on the registry name given
     * here.
     */
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_66_SOCIAL = EFFECTS.register("robin_66_social",
            () -> new Robin1966SocialAbility("legends_superheroes:robin_66_social"));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_BTAS_SOCIAL = EFFECTS.register("robin_btas_social",
            () -> new RobinBTASSocialAbility("legends_superheroes:robin_btas_social"));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_TEEN_TITANS_SOCIAL = EFFECTS.register("robin_teen_titans_social",
            () -> new RobinTeenTitansSocialAbility("legends_superheroes:robin_teen_titans_social"));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_SOCIAL = EFFECTS.register("robin_2004_social",
            () -> new Robin2004SocialAbility("legends_superheroes:robin_2004_social"));

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE1 = EFFECTS.register("robin_line1",
            () -> new SoundClipAbility("legends_superheroes:robin_line1", SuperHeroesSounds.ROBIN_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE2 = EFFECTS.register("robin_line2",
            () -> new SoundClipAbility("legends_superheroes:robin_line2", SuperHeroesSounds.ROBIN_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE3 = EFFECTS.register("robin_line3",
            () -> new SoundClipAbility("legends_superheroes:robin_line3", SuperHeroesSounds.ROBIN_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE4 = EFFECTS.register("robin_line4",
            () -> new SoundClipAbility("legends_superheroes:robin_line4", SuperHeroesSounds.ROBIN_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE5 = EFFECTS.register("robin_line5",
            () -> new SoundClipAbility("legends_superheroes:robin_line5", SuperHeroesSounds.ROBIN_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE6 = EFFECTS.register("robin_line6",
            () -> new SoundClipAbility("legends_superheroes:robin_line6", SuperHeroesSounds.ROBIN_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE7 = EFFECTS.register("robin_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line7", SuperHeroesSounds.ROBIN_LINE7));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE8 = EFFECTS.register("robin_line8",
            () -> new SoundClipAbility("legends_superheroes:robin_line8", SuperHeroesSounds.ROBIN_LINE8));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE9 = EFFECTS.register("robin_line9",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line9", SuperHeroesSounds.ROBIN_LINE9));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE10 = EFFECTS.register("robin_line10",
            () -> new SoundClipAbility("legends_superheroes:robin_line10", SuperHeroesSounds.ROBIN_LINE10));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE11 = EFFECTS.register("robin_line11",
            () -> new SoundClipAbility("legends_superheroes:robin_line11", SuperHeroesSounds.ROBIN_LINE11));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE12 = EFFECTS.register("robin_line12",
            () -> new SoundClipAbility("legends_superheroes:robin_line12", SuperHeroesSounds.ROBIN_LINE12));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE13 = EFFECTS.register("robin_line13",
            () -> new SoundClipAbility("legends_superheroes:robin_line13", SuperHeroesSounds.ROBIN_LINE13));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE14 = EFFECTS.register("robin_line14",
            () -> new SoundClipAbility("legends_superheroes:robin_line14", SuperHeroesSounds.ROBIN_LINE14));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE15 = EFFECTS.register("robin_line15",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line15", SuperHeroesSounds.ROBIN_LINE15));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE16 = EFFECTS.register("robin_line16",
            () -> new SoundClipAbility("legends_superheroes:robin_line16", SuperHeroesSounds.ROBIN_LINE16));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE17 = EFFECTS.register("robin_line17",
            () -> new SoundClipAbility("legends_superheroes:robin_line17", SuperHeroesSounds.ROBIN_LINE17));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE18 = EFFECTS.register("robin_line18",
            () -> new SoundClipAbility("legends_superheroes:robin_line18", SuperHeroesSounds.ROBIN_LINE18));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE19 = EFFECTS.register("robin_line19",
            () -> new SoundClipAbility("legends_superheroes:robin_line19", SuperHeroesSounds.ROBIN_LINE19));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE20 = EFFECTS.register("robin_line20",
            () -> new SoundClipAbility("legends_superheroes:robin_line20", SuperHeroesSounds.ROBIN_LINE20));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE21 = EFFECTS.register("robin_line21",
            () -> new SoundClipAbility("legends_superheroes:robin_line21", SuperHeroesSounds.ROBIN_LINE21));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_LINE22 = EFFECTS.register("robin_line22",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_line22", SuperHeroesSounds.ROBIN_LINE22));

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_HOLY = EFFECTS.register("robin_holy",
            () -> new SoundClipAbility("legends_superheroes:robin_holy", SuperHeroesSounds.ROBIN_HOLY));

    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE1 = EFFECTS.register("robin_2004_line1",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line1", SuperHeroesSounds.ROBIN_2004_LINE1));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE2 = EFFECTS.register("robin_2004_line2",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line2", SuperHeroesSounds.ROBIN_2004_LINE2));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE3 = EFFECTS.register("robin_2004_line3",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line3", SuperHeroesSounds.ROBIN_2004_LINE3));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE4 = EFFECTS.register("robin_2004_line4",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line4", SuperHeroesSounds.ROBIN_2004_LINE4));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE5 = EFFECTS.register("robin_2004_line5",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line5", SuperHeroesSounds.ROBIN_2004_LINE5));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE6 = EFFECTS.register("robin_2004_line6",
            () -> new SoundClipAbility("legends_superheroes:robin_2004_line6", SuperHeroesSounds.ROBIN_2004_LINE6));
    public static final RegistryObject<LegendsAssignableAbility> ROBIN_2004_LINE7 = EFFECTS.register("robin_2004_line7",
            () -> new ExtendedSoundClipAbility("legends_superheroes:robin_2004_line7", SuperHeroesSounds.ROBIN_2004_LINE7));

    /* ~~~~~~~~ Special Superhero Skill Abilities ~~~~~~~~~ */

    public static final RegistryObject<LegendsAssignableAbility> LUNAR_ARSENAL = EFFECTS.register("lunar_arsenal",
            () -> new LunarArsenalAbility("legends_superheroes:lunar_arsenal", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TOGGLEABLE));
    /**
     * TIMED entries take a final int argument that the TOGGLEABLE LUNAR_ARSENAL above does not
     * take. Here it is written 0 * 20, which is the constant 0. CRESCENT_DART,
     * CRESCENT_DART_EXPLOSIVE, BLOW_DART and THROWING_IRON use the same form and the same value.
     * Changing the AbilityType of an entry also means adding or dropping this argument to match
     * the constructor it calls.
     */
    public static final RegistryObject<LegendsAssignableAbility> SILVER_CESTUS = EFFECTS.register("silver_cestus",
            () -> new SilverCestusAbility("legends_superheroes:silver_cestus", MobEffectCategory.NEUTRAL, AbilityCategory.UTILITY, AbilityType.TIMED, 0 * 20));
    /**
     * This entry passes a bare 30 instead of the N * 20 form used by its neighbours. The value is
     * therefore 30 as written, not 30 * 20 = 600. When editing either this value or a neighbour's,
     * check which form the intended number needs.
     */
    public static final RegistryObject<LegendsAssignableAbility> FIST_OF_KHONSHU = EFFECTS.register("fist_of_khonshu",
            () -> new FistOfKhonshuAbility("legends_superheroes:fist_of_khonshu", MobEffectCategory.NEUTRAL, AbilityCategory.STAMINA, AbilityType.TIMED, 30));
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_DART = EFFECTS.register("crescent_dart",
            () -> new CrescentDartThrowAbility("legends_superheroes:crescent_dart", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));
    public static final RegistryObject<LegendsAssignableAbility> CRESCENT_DART_EXPLOSIVE = EFFECTS.register("crescent_dart_explosive",
            () -> new CrescentDartExplosiveThrowAbility("legends_superheroes:crescent_dart_explosive", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));
    public static final RegistryObject<LegendsAssignableAbility> BLOW_DART = EFFECTS.register("blow_dart",
            () -> new BlowDartThrowAbility("legends_superheroes:blow_dart", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));
    public static final RegistryObject<LegendsAssignableAbility> THROWING_IRON = EFFECTS.register("throwing_iron",
            () -> new ThrowingIronThrowAbility("legends_superheroes:throwing_iron", MobEffectCategory.NEUTRAL, AbilityCategory.MANA, AbilityType.TIMED, 0 * 20));

}
