// Stand-in for MagicIndicator's IPagerTitleView under its shrunk name a.d_2 (BookStoreFragment).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.a;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public interface d_2 extends IPagerTitleView {
}
