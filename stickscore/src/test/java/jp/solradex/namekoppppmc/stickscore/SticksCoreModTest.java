/*
 * Tests that loading sticks_core yields exactly two elements in a set order and a registered
 * diamond stick. It also tests that the mod's tab is listed, labelled, and linked both ways with
 * that item.
 */
package jp.solradex.namekoppppmc.stickscore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import jp.solradex.namekoppppmc.stickscore.item.DiamondStickItem;
import jp.solradex.namekoppppmc.stickscore.itemgroup.SticksCoreItemGroup;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class SticksCoreModTest {
	@Test
	void theHostLoadsTheModAndFillsTheDiamondStickHolder() {
		SticksCoreMod mod = (SticksCoreMod) Launcher.mod("sticks_core");

		// An exact list: only these two tagged classes, with the item group first.
		assertEquals(List.of(SticksCoreItemGroup.class, DiamondStickItem.class),
				mod.elements.getElements().stream().map(Object::getClass).toList());
		assertNotNull(DiamondStickItem.item);
		assertSame(DiamondStickItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("sticks_core:diamond_stick")));
	}

	@Test
	void theSticksCoreTabShowsAndHoldsTheDiamondStick() {
		// Loading alone, without fetching the mod object, is enough to fill the static tab and
		// item fields.
		Launcher.load();
		ItemGroup tab = SticksCoreItemGroup.tab;

		// The tab must appear in the global ItemGroup.field_78032_a array, use the label
		// tabsticks_core, return a stack holding the diamond stick, have no search bar, and be the
		// item's own group.
		assertTrue(Arrays.asList(ItemGroup.field_78032_a).contains(tab));
		assertEquals("tabsticks_core", tab.getTabLabel());
		assertSame(DiamondStickItem.item, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		assertSame(tab, DiamondStickItem.item.func_77640_w());
	}
}
