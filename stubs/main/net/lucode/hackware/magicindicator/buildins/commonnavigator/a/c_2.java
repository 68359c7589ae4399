// Stand-in for MagicIndicator's IPagerIndicator under its shrunk name a.c_2 (BookStoreFragment).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public interface c_2 extends IPagerIndicator {
}
