/*
 * Checks, through the host launcher, that the drinking mod's elements load in sort order and that
 * the pot holder holds the registered item. It also checks that the drinking tab is listed and
 * wired to the pot in both directions.
 */
package jp.solradex.namekoppppmc.drinking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import jp.solradex.namekoppppmc.drinking.item.PotItem;
import jp.solradex.namekoppppmc.drinking.itemgroup.NapfoursdrinkingItemGroup;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

class NapfoursDrinkingModTest {
	@Test
	void theHostLoadsTheModAndFillsThePotHolder() {
		NapfoursDrinkingMod mod = (NapfoursDrinkingMod) Launcher.mod("napfours_drinking");

		// The expected list is the sorted order, so the item group element must sort no later than
		// PotItem's id of 2.
		assertEquals(List.of(NapfoursdrinkingItemGroup.class, PotItem.class),
				mod.elements.getElements().stream().map(Object::getClass).toList());
		assertNotNull(PotItem.item);
		assertSame(PotItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("napfours_drinking:pot")));
	}

	@Test
	void theDrinkingTabShowsAndHoldsThePot() {
		Launcher.load();
		ItemGroup tab = NapfoursdrinkingItemGroup.tab;

		assertTrue(Arrays.asList(ItemGroup.field_78032_a).contains(tab));
		assertEquals("tabnapfoursdrinking", tab.getTabLabel());
		// The stack that the tab returns from func_78016_d must hold the pot item itself.
		assertSame(PotItem.item, tab.func_78016_d().func_77973_b());
		assertFalse(tab.hasSearchBar());
		assertSame(tab, PotItem.item.func_77640_w());
	}
}
