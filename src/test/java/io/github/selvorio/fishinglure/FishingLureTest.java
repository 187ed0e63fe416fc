/*
 * JUnit tests that run the mod inside the host harness and check its behaviour through the
 * player's hands, the hook's bite state and action-bar messages. The harness starts once for the
 * class, and each test first writes the common config file and reloads it. JUnit makes a new
 * instance for each test method, so every test gets a fresh player and rod. use puts the rod in
 * the main hand and calls the rod's use, including whatever the mod's mixins add to it.
 */
package io.github.selvorio.fishinglure;

import static net.minecraft.network.chat.Component.translatable;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.item.Items.*;

import host.Start;
import java.nio.file.*;
import java.util.List;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.fml.event.config.ModConfigEvent;
import org.junit.jupiter.api.*;

class FishingLureTest extends Assertions {
    final Player player = new Player();
    final ItemStack rod = new ItemStack(FISHING_ROD);

    @BeforeAll
    static void start() throws Exception {
        Start.start();
    }

    static void load(String toml) throws Exception {
        // Writes to config/fishinglure-common.toml, the path the harness reads, then posts a
        // Reloading event for each registered config so the new values take effect.
        Files.writeString(Files.createDirectories(Path.of("config")).resolve("fishinglure-common.toml"), toml);
        Start.loadConfigs(ModConfigEvent.Reloading::new);
    }

    void use() {
        player.setItemInHand(MAIN_HAND, rod);
        ((FishingRodItem) FISHING_ROD).use(player.level(), player, MAIN_HAND);
    }

    /**
     * The harness hook first bites on its sixth tick, so 50 ticks leave ample room and a false
     * result cannot come from the countdown running short.
     */
    boolean bites() {
        for (int tick = 0; tick < 50; tick++) {
            player.fishing.tick();
            if (player.fishing.isBiting()) return true;
        }
        return false;
    }

    @Test
    void configureLures() throws Exception {
        load("");
        assertTrue(FishingLureConfig.isLure(ROTTEN_FLESH));
        // The expected result keeps the entries as written but drops 'minecraft:unknown', which
        // parses but names no registered item, and 'Bad Id!', whose capitals, space and '!' fail
        // the id pattern.
        load("lures = ['minecraft:fishing_rod', 'rotten_flesh', 'minecraft:unknown', 'Bad Id!']");
        assertEquals(List.of("minecraft:fishing_rod", "rotten_flesh"), FishingLureConfig.LURES.get());
        load("lures = []");
        // An empty list leaves no lure to pick, so the result is null.
        assertNull(FishingLureConfig.getRandomLure(player.level().getRandom()));
    }

    @Test
    void attachLure() throws Exception {
        load("");
        // The key matches the harness map's item-plus-string form; it is found only because start
        // posted the client setup event.
        var hasLure = ItemProperties.PROPERTIES.get(List.of(FISHING_ROD, "fishinglure:has_lure"));
        player.setItemInHand(OFF_HAND, new ItemStack(ROTTEN_FLESH));
        // 0 before and 1 after the first use, which also empties the off hand, so the property
        // follows the lure flag on the rod.
        assertEquals(0, hasLure.call(rod, null, null, 0));
        use();
        assertEquals(1, hasLure.call(rod, null, null, 0));
        assertTrue(player.getOffhandItem().isEmpty());
        use();
        assertTrue(bites());
    }

    @Test
    void noBiteWithoutLure() throws Exception {
        load("");
        use();
        assertFalse(bites());
        // The message names rotten flesh as the lure to attach; after the lure list is emptied,
        // the generic message is used instead.
        assertEquals(translatable("item.fishinglure.attach_lure", translatable("item.minecraft.rotten_flesh")), player.actionBar.get(0));
        load("lures = []");
        assertFalse(bites());
        assertTrue(player.actionBar.contains(translatable("item.fishinglure.attach_lure_generic")));
    }
}
