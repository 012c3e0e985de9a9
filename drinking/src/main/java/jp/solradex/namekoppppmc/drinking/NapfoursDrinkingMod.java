/*
 * Entry point of the drinking mod. The constructor scans for and builds every element at once,
 * then subscribes this object to the mod event bus. Common setup is then forwarded to each
 * element, and the item suppliers run only when Forge fires item registration.
 */
package jp.solradex.namekoppppmc.drinking;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("napfours_drinking")
public class NapfoursDrinkingMod {
	public NapfoursDrinkingModElements elements;

	public NapfoursDrinkingMod() {
		elements = new NapfoursDrinkingModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.getElements().forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		elements.items.forEach(item -> event.getRegistry().register(item.get()));
	}
}
