/*
 * Presenter typed to MainActivity via XPresent, with no members of its own.
 */
package cn.bradelin.gzdeliverylogistics.modules.main.present;

import cn.zenmerio.mvplibrary.mvp.XPresent;
import cn.bradelin.gzdeliverylogistics.modules.main.MainActivity;

public class MainPresent extends XPresent<MainActivity>{

}
