/*
 * Entry point of sticks_core: the constructor builds the element list and registers itself on the
 * mod event bus, so its two handlers receive the common setup and item registry events.
 */
package jp.solradex.namekoppppmc.stickscore;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("sticks_core")
public class SticksCoreMod {
	public SticksCoreModElements elements;

	public SticksCoreMod() {
		elements = new SticksCoreModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Forwards setup to every element in sortid order.
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier runs only here, so items are created during registration.
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
