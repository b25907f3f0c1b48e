/*
 * Keeps the mod's settings as public static volatile fields that other code reads directly, and
 * mirrors them to and from a pretty-printed JSON file in the NeoForge config directory. load()
 * parses the file into a tree of ConfigData category objects and copies each value into the
 * matching live field through applyFrom. On first run it writes the defaults instead. save() goes
 * the other way through toConfigData, so every setting exists in four places: the live field, a
 * category field, one line in applyFrom and one in toConfigData. open() asks the host OS to show
 * the file.
 */
package org.tordania.no_cooldowns;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.neoforged.fml.loading.FMLPaths;

public final class Config {

    /**
     * The file sits directly in the NeoForge config directory; load and save both create that
     * directory if it is missing.
     */
    private static final Path CONFIG_PATH = FMLPaths.CONFIGDIR.get().resolve("No_Cooldowns.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * volatile makes each single read see the latest completed write from another thread. It does
     * not make a group of fields consistent, so a reader running during applyFrom can see some new
     * values beside some old ones.
     */
    public static volatile boolean NO_COOLDOWNS = true;

    /**
     * Not part of ConfigData, so load and save never read or write it; it keeps this initializer
     * value.
     */
    public static volatile String VERSION = "v1.6.2";

    public static volatile boolean ALWAYS_CRITICAL_HIT = true;

    public static volatile boolean ATTACK_AND_DAMAGE_DELAY = false;
    public static volatile boolean ITEM_SWAP_COOLDOWN = false;

    public static volatile boolean INSTANT_BOW_SHOT = true;
    public static volatile boolean INSTANT_TRIDENT_THROW = true;
    public static volatile boolean INSTANT_TRIDENT_RETURN = true;
    public static volatile boolean INSTANT_EAT = true;

    public static volatile boolean HEALTH_REGENERATION_DELAY = false;
    public static volatile boolean INSTANT_AIR_REFILL = true;

    public static volatile boolean LOW_HUNGER_SPRINTING = true;
    public static volatile boolean PERSISTENT_SPRINTING = true;

    public static volatile boolean NO_FALL_DAMAGE_WHILE_RIDING = true;
    public static volatile boolean SAFE_MAGMA_BUBBLE_COLUMNS = true;
    public static volatile boolean SAFE_VOID = true;

    public static volatile boolean SHIELD_COOLDOWN = false;
    public static volatile boolean GAINING_EXPERIENCE_ORBS_COOLDOWN = false;
    public static volatile boolean BED_SLEEPING_DELAY = false;

    public static volatile boolean ENDER_PEARL_COOLDOWN = false;
    public static volatile boolean CHORUS_FRUIT_COOLDOWN = false;
    public static volatile boolean WIND_CHARGE_COOLDOWN = false;

    public static volatile boolean BOAT_JUMP = true;
    public static volatile double BOAT_JUMP_HEIGHT = 0.5;

    public static volatile boolean CUSTOM_BOAT_SPEED_ON_LAND = true;
    public static volatile float BOAT_LAND_SPEED = 2.0f;

    public static volatile boolean CUSTOM_BOAT_TURN_SPEED = true;
    public static volatile float BOAT_TURN_SPEED = 2.0f;

    public static volatile boolean FREE_LOOK_IN_BOATS = true;

    public static volatile boolean MOB_BREEDING_COOLDOWN = false;
    public static volatile boolean VILLAGER_TRADE_LIMITS = false;

    public static volatile boolean MINING_COOLDOWN = false;
    public static volatile boolean NO_MINING_SLOWDOWN = true;

    public static volatile boolean CUSTOM_SPAWNER_COOLDOWN = true;
    /**
     * Each CUSTOM_* flag is followed by the value it goes with. In this class they are only paired
     * by name and are copied independently, so a value is kept and saved even while its flag is
     * false.
     */
    public static volatile int SPAWNER_COOLDOWN = 60;
    public static volatile boolean CUSTOM_SPAWNER_SPAWN_LIMIT = true;
    public static volatile int SPAWNER_SPAWN_LIMIT = 20;
    public static volatile boolean CUSTOM_SPAWNER_SPAWN_COUNT = true;
    public static volatile int SPAWNER_SPAWN_COUNT = 3;

    public static volatile boolean SPAWNER_EXCEPTIONS_ENABLED = true;
    /**
     * Held as the single comma-separated string found in the file. Nothing here splits, trims or
     * checks it, so spacing or an empty string passes through unchanged to whatever parses it.
     */
    public static volatile String SPAWNER_EXCEPTIONS_LIST =
            "minecraft:blaze,minecraft:silverfish,minecraft:magma_cube,minecraft:cave_spider";

    public static volatile boolean HORSE_JUMP_COOLDOWN = false;
    public static volatile boolean CUSTOM_HORSE_JUMP = false;
    public static volatile double HORSE_JUMP_STRENGTH = 1.0;
    public static volatile int MAX_FALL_DISTANCE_FOR_HORSES = 25;

    public static volatile boolean CUSTOM_HORSE_SPEED = false;
    public static volatile float FIXED_SPEED_FOR_HORSES = 1.0f;

    public static volatile boolean CAMEL_JUMP_COOLDOWN = false;

    public static volatile boolean CUSTOM_CAMEL_SPEED = false;
    public static volatile float FIXED_SPEED_FOR_CAMELS = 1.0f;

    public static volatile boolean CUSTOM_CAMEL_JUMP = false;
    public static volatile float CAMEL_JUMP_HEIGHT = 2.0f;
    public static volatile int MAX_FALL_DISTANCE_FOR_CAMELS = 25;

    public static volatile boolean PIGLIN_BARTER_DELAY = false;
    public static volatile boolean STANDABLE_STRIDERS = true;
    public static volatile boolean EASY_LAVA_SWIMMING = true;
    public static volatile boolean EASY_POWDER_SNOW_ESCAPING = true;
    public static volatile boolean NO_SUFFOCATION_IN_BLOCKS = true;

    public static volatile boolean NO_ELYTRA_KINETIC_DAMAGE = true;

    public static volatile boolean CUSTOM_BELL_EFFECT_RADIUS = true;
    public static volatile double FIXED_BELL_EFFECT_RADIUS = 180.0;

    public static volatile boolean FAST_FURNACE_SMELTING = true;
    public static volatile boolean FAST_CAMPFIRE_COOKING = true;
    public static volatile boolean FAST_BRUSH_ARCHAEOLOGY = true;
    public static volatile boolean NO_FALLING_SUSPICIOUS_BLOCK = true;
    public static volatile boolean INSTANT_CAULDRON_FILLING = true;

    private static class ConfigData {
        /**
         * The two border entries hold no setting. applyFrom ignores them and toConfigData starts
         * from a fresh object, so they are always written with the initializer text.
         */
        @SerializedName("===|====================|===")
        String mainBorder = "=========|";

        @SerializedName("======| No Cooldowns |======")
        MainCategory main = new MainCategory();

        @SerializedName("=========| Player |=========")
        PlayerCategory player = new PlayerCategory();

        @SerializedName("=========| Items  |=========")
        ItemsCategory items = new ItemsCategory();

        @SerializedName("=========|  Mobs  |=========")
        MobsCategory mobs = new MobsCategory();

        @SerializedName("=========| Blocks |=========")
        BlocksCategory blocks = new BlocksCategory();

        @SerializedName("====|  Spawner Tweaks  |====")
        SpawnerCategory spawner = new SpawnerCategory();

        @SerializedName("=====|  Boat Tweaks  |======")
        BoatCategory boat = new BoatCategory();

        @SerializedName("=====|  Horse Tweaks  |=====")
        HorseCategory horse = new HorseCategory();

        @SerializedName("=====|  Camel Tweaks  |=====")
        CamelCategory camel = new CamelCategory();

        @SerializedName("============================")
        String endBorder = "=========|";
    }

    private static class MainCategory {
        /**
         * Copied into NO_COOLDOWNS, not into a field named after this key.
         */
        @SerializedName("Enabled")
        boolean enabled = true;
    }

    /**
     * Several fields here feed live fields with different names, such as noFallDamage to
     * NO_FALL_DAMAGE_WHILE_RIDING and safeMagma to SAFE_MAGMA_BUBBLE_COLUMNS. Follow applyFrom,
     * not the names, when tracing a setting.
     */
    private static class PlayerCategory {
        @SerializedName("Attack and Damage Delay")
        boolean attackAndDamageDelay = false;

        @SerializedName("Item Swap Cooldown")
        boolean itemSwapCooldown = false;

        @SerializedName("Always Critical Hit")
        boolean alwaysCriticalHit = true;

        @SerializedName("Instant Eat")
        boolean instantEat = true;

        @SerializedName("Health Regeneration Delay")
        boolean healthRegenDelay = false;

        @SerializedName("Instant Air Refill")
        boolean instantAirRefill = true;

        @SerializedName("Low Hunger Sprinting")
        boolean lowHungerSprinting = true;

        @SerializedName("Persistent Sprinting")
        boolean persistentSprinting = true;

        @SerializedName("No Fall Damage While Riding")
        boolean noFallDamage = true;

        @SerializedName("Easy Lava Swimming")
        boolean easyLavaSwimming = true;

        @SerializedName("Easy Powder Snow Escaping")
        boolean easyPowderSnowEscaping = true;

        @SerializedName("No Suffocation In Blocks")
        boolean noSuffocationInBlocks = true;

        @SerializedName("Safe Magma Bubble Columns")
        boolean safeMagma = true;

        @SerializedName("Safe Void")
        boolean safeVoid = true;

        @SerializedName("Mining Cooldown")
        boolean miningCooldown = false;

        @SerializedName("No Mining Slowdown")
        boolean noMiningSlowdown = true;

        @SerializedName("Gaining Experience Orbs Cooldown")
        boolean gainingExperienceOrbsCooldown = false;

        @SerializedName("Bed Sleeping Delay")
        boolean bedSleepingDelay = false;
    }

    private static class ItemsCategory {
        @SerializedName("Instant Bow Shot")
        boolean instantBow = true;

        @SerializedName("Instant Trident Throw")
        boolean instantTrident = true;

        @SerializedName("Instant Trident Return")
        boolean instantTridentReturn = true;

        @SerializedName("No Elytra Kinetic Damage")
        boolean noElytraDamage = true;

        @SerializedName("Shield Cooldown")
        boolean shieldCooldown = false;

        @SerializedName("Ender Pearl Cooldown")
        boolean enderPearlCooldown = false;

        @SerializedName("Chorus Fruit Cooldown")
        boolean chorusFruitCooldown = false;

        @SerializedName("Wind Charge Cooldown")
        boolean windChargeCooldown = false;
    }

    /**
     * Horse and camel jump cooldown flags live in this category, not in HorseCategory or
     * CamelCategory. The file's grouping differs from the live fields' grouping, which applyFrom
     * bridges.
     */
    private static class MobsCategory {
        @SerializedName("Villager Trade Limits")
        boolean villagerTradeLimits = false;

        @SerializedName("Piglin Barter Delay")
        boolean piglinBarterDelay = false;

        @SerializedName("Mob Breeding Cooldown")
        boolean mobBreedingCooldown = false;

        /**
         * Maps to HORSE_JUMP_COOLDOWN, while the other horse settings come from d.horse.
         */
        @SerializedName("Horse Jump Cooldown")
        boolean horseJumpCooldown = false;

        @SerializedName("Camel Jump Cooldown")
        boolean camelJumpCooldown = false;

        @SerializedName("Standable Striders")
        boolean standableStrider = true;

        @SerializedName("Custom Bell Effect Radius")
        boolean customBellEffectRadius = true;

        /**
         * A double, so a file value like 180 or 180.0 both parse; a quoted non-numeric value fails
         * the whole load.
         */
        @SerializedName("Fixed Bell Effect Radius")
        double fixedBellEffectRadius = 180.0;
    }

    private static class BlocksCategory {
        @SerializedName("Fast Furnace Smelting")
        boolean fastFurnaceSmelting = true;

        @SerializedName("Fast Campfire Cooking")
        boolean fastCampfireCooking = true;

        @SerializedName("Fast Brush Archaeology")
        boolean fastBrushArchaeology = true;

        @SerializedName("No Falling Suspicious Block")
        boolean noFallingSuspiciousBlock = true;

        @SerializedName("Instant Cauldron Filling")
        boolean instantCauldronFilling = true;
    }

    /**
     * The three int values are read as JSON numbers. No range check is done here, so zero or
     * negative numbers reach the live fields as written.
     */
    private static class SpawnerCategory {
        @SerializedName("Custom Spawner Cooldown")
        boolean customSpawnerCooldown = true;

        @SerializedName("Spawner Cooldown")
        int spawnerCooldown = 60;

        @SerializedName("Custom Spawner Spawn Limit")
        boolean customSpawnerSpawnLimit = true;

        @SerializedName("Spawner Spawn Limit")
        int spawnerSpawnLimit = 20;

        @SerializedName("Custom Spawner Spawn Count")
        boolean customSpawnerSpawnCount = true;

        @SerializedName("Spawner Spawn Count")
        int spawnerSpawnCount = 3;

        @SerializedName("Use Spawner Exceptions List")
        boolean spawnerExceptionsEnabled = true;

        @SerializedName("Spawner Exceptions List")
        String spawnerExceptionsList =
                "minecraft:blaze,minecraft:silverfish,minecraft:magma_cube,minecraft:cave_spider";
    }

    /**
     * The speeds are floats and the jump height is a double. Gson accepts any JSON number for
     * them, and none is bounded here.
     */
    private static class BoatCategory {
        @SerializedName("Boat Jump")
        boolean boatJump = true;

        @SerializedName("Boat Jump Height")
        double boatJumpHeight = 0.5;

        @SerializedName("Custom Boat Speed On Land")
        boolean customBoatSpeedOnLand = true;

        @SerializedName("Boat Land Speed")
        float boatLandSpeed = 2.0f;

        @SerializedName("Custom Boat Turn Speed")
        boolean customBoatTurnSpeed = true;

        @SerializedName("Boat Turn Speed")
        float boatTurnSpeed = 2.0f;

        @SerializedName("Free Look In Boats")
        boolean freeLookInBoats = true;
    }

    /**
     * maxFallDistanceForHorses is an int, so a fractional value in the file makes the whole parse
     * fail and leaves every live field unchanged.
     */
    private static class HorseCategory {
        @SerializedName("Custom Horse Jump Strength")
        boolean customHorseJump = false;

        @SerializedName("Horse Jump Strength")
        double horseJumpStrength = 1.0;

        @SerializedName("Max Fall Distance for Horses")
        int maxFallDistanceForHorses = 25;

        @SerializedName("Custom Horse Speed")
        boolean customHorseSpeed = false;

        @SerializedName("Fixed Speed for Horses")
        float fixedSpeedForHorses = 1.0f;
    }

    /**
     * Field names use "Camels" while the live fields use CUSTOM_CAMEL_*. The mapping is fixed only
     * by applyFrom and toConfigData.
     */
    private static class CamelCategory {
        @SerializedName("Custom Camel Jump Height")
        boolean customCamelsJump = false;

        @SerializedName("Camel Jump Height")
        float camelJumpHeight = 2.0f;

        @SerializedName("Max Fall Distance for Camels")
        int maxFallDistanceForCamels = 25;

        @SerializedName("Custom Camel Speed")
        boolean customCamelsSpeed = false;

        @SerializedName("Fixed Speed for Camels")
        float fixedSpeedForCamels = 1.0f;
    }

    /**
     * Reads settings from disk into the live fields, or creates the file from defaults. It never
     * throws. Failures are printed to standard error, and the caller cannot tell whether anything
     * changed.
     */
    public static void load() {
        try {
            // First run: the file is absent, so the defaults are written out and then applied. A
            // later load then takes the normal read path.
            if (Files.notExists(CONFIG_PATH)) {
                // Creates the config directory if needed; it does nothing when the directory
                // already exists.
                Files.createDirectories(CONFIG_PATH.getParent());
                ConfigData defaults = new ConfigData();

                try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
                    GSON.toJson(defaults, w);
                }

                // Applying the fresh defaults resets any live field that was changed before this
                // call. The file and memory then agree.
                applyFrom(defaults);

                return;
            }

            // Any IOException or parse error (bad syntax, a value of the wrong type) leaves every
            // live field at its previous value. Gson passes a float or double field's
            // NumberFormatException on unwrapped, so it is caught beside JsonParseException.
            try (Reader r = Files.newBufferedReader(CONFIG_PATH)) {
                // Unknown keys in the file are skipped by Gson, so stray or misspelled entries are
                // silently ignored rather than rejected.
                ConfigData data = GSON.fromJson(r, ConfigData.class);
                // Gson returns null for an empty file, which is treated like a file holding only
                // defaults, so every live field is reset.
                if (data == null) data = new ConfigData();
                applyFrom(data);
            }

        } catch (IOException | JsonParseException | NumberFormatException e) {
            // Only the message is logged, with no stack trace. A malformed file stays on disk as
            // is and is not replaced.
            System.err.println("[No Cooldowns] Failed to load config: " + e.getMessage());
        }
    }

    /**
     * Writes the current live values over the file, replacing its previous content and any
     * comments or unknown keys a person added.
     */
    public static void save() {
        // The snapshot is taken before any I/O. Because it reads each volatile field separately, a
        // concurrent load can leave it holding a mix of old and new values.
        ConfigData data = toConfigData();
        try {
            // Recreates the directory in case it was removed after load; without it the writer
            // would fail with an IOException.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer w = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(data, w);
            }
        } catch (IOException e) {
            // Failures are only logged. The caller gets no signal and the live values remain as
            // they were.
            System.err.println("[No Cooldowns] Failed to save config: " + e.getMessage());
        }
    }

    /**
     * Same as load. Values changed in memory but not saved are overwritten by the file's contents,
     * or reset if the file is empty.
     */
    public static void reload() {
        load();
    }

    /**
     * Returns true as soon as the opener process starts; it does not wait for it or check that an
     * editor actually appeared. It does not create the file, so calling it before load or save may
     * ask the OS to open a missing path.
     */
    public static boolean open() {
        // Lowercasing with Locale.ROOT keeps the "win" and "mac" checks stable under locales whose
        // case rules change the letter i. A missing property becomes "" and falls through to
        // xdg-open.
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);

        try {
            if (os.contains("win")) {
                // The empty quoted argument fills start's window-title slot. Without it, a quoted
                // path would be taken as the title and nothing would open.
                new ProcessBuilder("cmd", "/c", "start", "\"\"", CONFIG_PATH.toAbsolutePath().toString()).start();
                System.out.println("Requested Windows to open the file.");
                return true;
            } else if (os.contains("mac")) {
                new ProcessBuilder("open", CONFIG_PATH.toAbsolutePath().toString()).start();
                System.out.println("Requested macOS to open the file.");
                return true;
            } else {
                // Used for every OS name that is neither Windows nor macOS. If xdg-open is not
                // installed, start() throws and the method returns false.
                new ProcessBuilder("xdg-open", CONFIG_PATH.toAbsolutePath().toString()).start();
                System.out.println("Requested xdg-open to open the file.");
                return true;
            }
        } catch (Throwable ex) {
            System.out.println("Platform opener failed: " + ex.getClass().getName() + " - " + ex.getMessage());
        }
        return false;
    }

    /**
     * Copies each parsed value into its live field one by one. There is no lock, so readers may
     * observe the update half done. Any setting added to ConfigData must also get a line here or
     * it will never take effect.
     */
    private static void applyFrom(ConfigData d) {
        NO_COOLDOWNS = d.main.enabled;

        ALWAYS_CRITICAL_HIT = d.player.alwaysCriticalHit;
        ATTACK_AND_DAMAGE_DELAY = d.player.attackAndDamageDelay;
        ITEM_SWAP_COOLDOWN = d.player.itemSwapCooldown;

        INSTANT_BOW_SHOT = d.items.instantBow;
        INSTANT_TRIDENT_THROW = d.items.instantTrident;
        INSTANT_TRIDENT_RETURN = d.items.instantTridentReturn;
        INSTANT_EAT = d.player.instantEat;

        HEALTH_REGENERATION_DELAY = d.player.healthRegenDelay;
        INSTANT_AIR_REFILL = d.player.instantAirRefill;

        LOW_HUNGER_SPRINTING = d.player.lowHungerSprinting;
        PERSISTENT_SPRINTING = d.player.persistentSprinting;

        NO_FALL_DAMAGE_WHILE_RIDING = d.player.noFallDamage;
        SAFE_MAGMA_BUBBLE_COLUMNS = d.player.safeMagma;
        SAFE_VOID = d.player.safeVoid;

        SHIELD_COOLDOWN = d.items.shieldCooldown;
        GAINING_EXPERIENCE_ORBS_COOLDOWN = d.player.gainingExperienceOrbsCooldown;
        BED_SLEEPING_DELAY = d.player.bedSleepingDelay;

        ENDER_PEARL_COOLDOWN = d.items.enderPearlCooldown;
        CHORUS_FRUIT_COOLDOWN = d.items.chorusFruitCooldown;
        WIND_CHARGE_COOLDOWN = d.items.windChargeCooldown;

        BOAT_JUMP = d.boat.boatJump;
        BOAT_JUMP_HEIGHT = d.boat.boatJumpHeight;

        CUSTOM_BOAT_SPEED_ON_LAND = d.boat.customBoatSpeedOnLand;
        BOAT_LAND_SPEED = d.boat.boatLandSpeed;

        CUSTOM_BOAT_TURN_SPEED = d.boat.customBoatTurnSpeed;
        BOAT_TURN_SPEED = d.boat.boatTurnSpeed;

        FREE_LOOK_IN_BOATS = d.boat.freeLookInBoats;

        MOB_BREEDING_COOLDOWN = d.mobs.mobBreedingCooldown;
        VILLAGER_TRADE_LIMITS = d.mobs.villagerTradeLimits;

        MINING_COOLDOWN = d.player.miningCooldown;
        NO_MINING_SLOWDOWN = d.player.noMiningSlowdown;

        CUSTOM_SPAWNER_COOLDOWN = d.spawner.customSpawnerCooldown;
        SPAWNER_COOLDOWN = d.spawner.spawnerCooldown;
        CUSTOM_SPAWNER_SPAWN_LIMIT = d.spawner.customSpawnerSpawnLimit;
        SPAWNER_SPAWN_LIMIT = d.spawner.spawnerSpawnLimit;
        CUSTOM_SPAWNER_SPAWN_COUNT = d.spawner.customSpawnerSpawnCount;
        SPAWNER_SPAWN_COUNT = d.spawner.spawnerSpawnCount;

        SPAWNER_EXCEPTIONS_ENABLED = d.spawner.spawnerExceptionsEnabled;
        // The string reference is copied as is, so a value that was null in the file would reach
        // SPAWNER_EXCEPTIONS_LIST as null.
        SPAWNER_EXCEPTIONS_LIST = d.spawner.spawnerExceptionsList;

        HORSE_JUMP_COOLDOWN = d.mobs.horseJumpCooldown;
        CUSTOM_HORSE_JUMP = d.horse.customHorseJump;
        HORSE_JUMP_STRENGTH = d.horse.horseJumpStrength;
        MAX_FALL_DISTANCE_FOR_HORSES = d.horse.maxFallDistanceForHorses;

        CUSTOM_HORSE_SPEED = d.horse.customHorseSpeed;
        FIXED_SPEED_FOR_HORSES = d.horse.fixedSpeedForHorses;

        CAMEL_JUMP_COOLDOWN = d.mobs.camelJumpCooldown;

        CUSTOM_CAMEL_SPEED = d.camel.customCamelsSpeed;
        FIXED_SPEED_FOR_CAMELS = d.camel.fixedSpeedForCamels;

        CUSTOM_CAMEL_JUMP = d.camel.customCamelsJump;
        CAMEL_JUMP_HEIGHT = d.camel.camelJumpHeight;
        MAX_FALL_DISTANCE_FOR_CAMELS = d.camel.maxFallDistanceForCamels;

        PIGLIN_BARTER_DELAY = d.mobs.piglinBarterDelay;
        STANDABLE_STRIDERS = d.mobs.standableStrider;

        EASY_LAVA_SWIMMING = d.player.easyLavaSwimming;
        EASY_POWDER_SNOW_ESCAPING = d.player.easyPowderSnowEscaping;
        NO_SUFFOCATION_IN_BLOCKS = d.player.noSuffocationInBlocks;

        NO_ELYTRA_KINETIC_DAMAGE = d.items.noElytraDamage;

        CUSTOM_BELL_EFFECT_RADIUS = d.mobs.customBellEffectRadius;
        FIXED_BELL_EFFECT_RADIUS = d.mobs.fixedBellEffectRadius;

        FAST_FURNACE_SMELTING = d.blocks.fastFurnaceSmelting;
        FAST_CAMPFIRE_COOKING = d.blocks.fastCampfireCooking;
        FAST_BRUSH_ARCHAEOLOGY = d.blocks.fastBrushArchaeology;
        NO_FALLING_SUSPICIOUS_BLOCK = d.blocks.noFallingSuspiciousBlock;
        INSTANT_CAULDRON_FILLING = d.blocks.instantCauldronFilling;
    }

    /**
     * Exact inverse of applyFrom, building a fresh ConfigData from the live fields. Keeping the
     * two in step is what makes a save followed by a load round-trip each value; a setting missing
     * here would be saved with its initializer default.
     */
    private static ConfigData toConfigData() {
        ConfigData d = new ConfigData();

        d.main.enabled = NO_COOLDOWNS;

        d.player.alwaysCriticalHit = ALWAYS_CRITICAL_HIT;
        d.player.attackAndDamageDelay = ATTACK_AND_DAMAGE_DELAY;
        d.player.itemSwapCooldown = ITEM_SWAP_COOLDOWN;

        d.items.instantBow = INSTANT_BOW_SHOT;
        d.items.instantTrident = INSTANT_TRIDENT_THROW;
        d.items.instantTridentReturn = INSTANT_TRIDENT_RETURN;
        d.player.instantEat = INSTANT_EAT;

        d.player.healthRegenDelay = HEALTH_REGENERATION_DELAY;
        d.player.instantAirRefill = INSTANT_AIR_REFILL;

        d.player.lowHungerSprinting = LOW_HUNGER_SPRINTING;
        d.player.persistentSprinting = PERSISTENT_SPRINTING;

        d.player.noFallDamage = NO_FALL_DAMAGE_WHILE_RIDING;
        d.player.safeMagma = SAFE_MAGMA_BUBBLE_COLUMNS;
        d.player.safeVoid = SAFE_VOID;

        d.items.shieldCooldown = SHIELD_COOLDOWN;
        d.player.gainingExperienceOrbsCooldown = GAINING_EXPERIENCE_ORBS_COOLDOWN;
        d.player.bedSleepingDelay = BED_SLEEPING_DELAY;

        d.items.enderPearlCooldown = ENDER_PEARL_COOLDOWN;
        d.items.chorusFruitCooldown = CHORUS_FRUIT_COOLDOWN;
        d.items.windChargeCooldown = WIND_CHARGE_COOLDOWN;

        d.boat.boatJump = BOAT_JUMP;
        d.boat.boatJumpHeight = BOAT_JUMP_HEIGHT;

        d.boat.customBoatSpeedOnLand = CUSTOM_BOAT_SPEED_ON_LAND;
        d.boat.boatLandSpeed = BOAT_LAND_SPEED;

        d.boat.customBoatTurnSpeed = CUSTOM_BOAT_TURN_SPEED;
        d.boat.boatTurnSpeed = BOAT_TURN_SPEED;

        d.boat.freeLookInBoats = FREE_LOOK_IN_BOATS;

        d.mobs.mobBreedingCooldown = MOB_BREEDING_COOLDOWN;
        d.mobs.villagerTradeLimits = VILLAGER_TRADE_LIMITS;

        d.player.miningCooldown = MINING_COOLDOWN;
        d.player.noMiningSlowdown = NO_MINING_SLOWDOWN;

        d.spawner.customSpawnerCooldown = CUSTOM_SPAWNER_COOLDOWN;
        d.spawner.spawnerCooldown = SPAWNER_COOLDOWN;
        d.spawner.customSpawnerSpawnLimit = CUSTOM_SPAWNER_SPAWN_LIMIT;
        d.spawner.spawnerSpawnLimit = SPAWNER_SPAWN_LIMIT;
        d.spawner.customSpawnerSpawnCount = CUSTOM_SPAWNER_SPAWN_COUNT;
        d.spawner.spawnerSpawnCount = SPAWNER_SPAWN_COUNT;

        d.spawner.spawnerExceptionsEnabled = SPAWNER_EXCEPTIONS_ENABLED;
        d.spawner.spawnerExceptionsList = SPAWNER_EXCEPTIONS_LIST;

        d.mobs.horseJumpCooldown = HORSE_JUMP_COOLDOWN;
        d.horse.customHorseJump = CUSTOM_HORSE_JUMP;
        d.horse.horseJumpStrength = HORSE_JUMP_STRENGTH;
        d.horse.maxFallDistanceForHorses = MAX_FALL_DISTANCE_FOR_HORSES;

        d.horse.customHorseSpeed = CUSTOM_HORSE_SPEED;
        d.horse.fixedSpeedForHorses = FIXED_SPEED_FOR_HORSES;

        d.mobs.camelJumpCooldown = CAMEL_JUMP_COOLDOWN;

        d.camel.customCamelsSpeed = CUSTOM_CAMEL_SPEED;
        d.camel.fixedSpeedForCamels = FIXED_SPEED_FOR_CAMELS;

        d.camel.customCamelsJump = CUSTOM_CAMEL_JUMP;
        d.camel.camelJumpHeight = CAMEL_JUMP_HEIGHT;
        d.camel.maxFallDistanceForCamels = MAX_FALL_DISTANCE_FOR_CAMELS;

        d.mobs.piglinBarterDelay = PIGLIN_BARTER_DELAY;
        d.mobs.standableStrider = STANDABLE_STRIDERS;

        d.player.easyLavaSwimming = EASY_LAVA_SWIMMING;
        d.player.easyPowderSnowEscaping = EASY_POWDER_SNOW_ESCAPING;
        d.player.noSuffocationInBlocks = NO_SUFFOCATION_IN_BLOCKS;

        d.items.noElytraDamage = NO_ELYTRA_KINETIC_DAMAGE;

        d.mobs.customBellEffectRadius = CUSTOM_BELL_EFFECT_RADIUS;
        d.mobs.fixedBellEffectRadius = FIXED_BELL_EFFECT_RADIUS;

        d.blocks.fastFurnaceSmelting = FAST_FURNACE_SMELTING;
        d.blocks.fastCampfireCooking = FAST_CAMPFIRE_COOKING;
        d.blocks.fastBrushArchaeology = FAST_BRUSH_ARCHAEOLOGY;
        d.blocks.noFallingSuspiciousBlock = NO_FALLING_SUSPICIOUS_BLOCK;
        d.blocks.instantCauldronFilling = INSTANT_CAULDRON_FILLING;

        // Category objects come from the initializers, so the border strings and any unmapped
        // field carry their defaults.
        return d;
    }
}
