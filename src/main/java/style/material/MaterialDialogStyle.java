package style.material;

import android.content.Context;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.interfaces.z_2;
import com.kongzue.dialogx.util.views.ProgressView;

/**
 * A DialogXStyle that returns fixed resource ids. Most members choose between a light and a dark
 * resource by isLight.
 */
public class MaterialDialogStyle extends DialogXStyle {
    /**
     * Every call returns a new instance. No state is shared between instances.
     */
    public static MaterialDialogStyle create() {
        return new MaterialDialogStyle();
    }

    /**
     * isLight picks the light layout, otherwise the dark one.
     */
    @Override
    public int d(boolean isLight) {
        if (isLight) return R.layout.layout_dialogx_material;
        else return R.layout.layout_dialogx_material_dark;
    }

    @Override
    public int m(boolean isLight) {
        return 0;
    }

    @Override
    public int n() {
        return 1;
    }

    @Override
    public int[] o() {
        // A new array is allocated on each call, so a caller changing it does not affect later
        // calls.
        return new int[]{1, 3, 2};
    }

    @Override
    public int a() {
        return R.anim.anim_dialogx_default_enter;
    }

    @Override
    public int b() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    public int[] c() {
        // Same as o(): a fresh array each time, with fixed contents and order.
        return new int[]{3, 4, 2, 1};
    }

    /**
     * The nested style classes are inner classes, so each instance returned here holds a reference
     * to this style object. A new one is built on every call.
     */
    @Override
    public b_2 f() {
        return new MaterialBottomMenuStyle();
    }

    @Override
    public d_2 j() {
        return new MaterialPopMenuStyle();
    }

    @Override
    public c_2 g() {
        return new MaterialButtonStyle();
    }

    @Override
    public e_2 h() {
        return new MaterialOutlineButtonStyle();
    }

    @Override
    public PopNotificationSettings k() {
        return new MaterialPopNotificationStyle();
    }

    @Override
    public PopTipSettings l() {
        return new MaterialPopTipStyle();
    }

    @Override
    public f_2 i() {
        return new MaterialWaitStyle();
    }

    @Override
    public a_2 e() {
        // No object is supplied here; callers receive null.
        return null;
    }

    /**
     * The index argument is ignored. All three methods give the same drawable and vary only with
     * isLight.
     */
    public class MaterialButtonStyle extends c_2 {

        @Override
        public int a(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int b(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int c(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }
    }

    public class MaterialBottomMenuStyle extends b_2 {

        @Override
        public int c(boolean isLight) {
            return isLight ? R.drawable.rect_dialogx_material_menu_split_divider : R.drawable.rect_dialogx_material_menu_split_divider_night;
        }

        /**
         * Returns 1 for both themes.
         */
        @Override
        public int d(boolean isLight) {
            return 1;
        }

        @Override
        public int b(boolean isLight) {
            return isLight ? R.layout.layout_dialogx_bottom_material : R.layout.layout_dialogx_bottom_material_dark;
        }

        @Override
        public boolean k() {
            return true;
        }

        @Override
        public int i(boolean isLight) {
            return 0;
        }

        @Override
        public int f(boolean isLight) {
            return isLight ? R.color.black90 : R.color.white90;
        }

        /**
         * The icon depends only on multiSelect; isLight is ignored.
         */
        @Override
        public int g(boolean isLight, boolean multiSelect) {
            return multiSelect ? R.mipmap.img_dialogx_bottom_menu_material_item_multi_selection : R.mipmap.img_dialogx_bottom_menu_material_item_non_multi_select;
        }

        /**
         * The icon depends only on isSelect, in both themes.
         */
        @Override
        public int h(boolean isLight, boolean isSelect) {
            return isSelect ? R.mipmap.img_dialogx_bottom_menu_material_item_selection : R.mipmap.img_dialogx_bottom_menu_material_item_non_select;
        }

        @Override
        public float a() {
            return 0.6f;
        }

        @Override
        public int e(boolean isLight, int menuId, int index, boolean isSelect) {
            return 0;
        }

        @Override
        public boolean j(boolean isLight) {
            return false;
        }

    }

    /**
     * Only c and h vary with the theme. Every other member returns 0, false or null.
     */
    public class MaterialPopMenuStyle extends d_2 {

        @Override
        public int c(boolean isLight) {
            return isLight ? R.layout.layout_dialogx_popmenu_material : R.layout.layout_dialogx_popmenu_material_dark;
        }

        @Override
        public int h(boolean isLight) {
            return isLight ? R.color.black90 : R.color.white90;
        }

        @Override
        public int j() {
            return 0;
        }

        @Override
        public int i(boolean isLight) {
            return 0;
        }

        @Override
        public int a() {
            return 0;
        }

        @Override
        public int d(boolean isLight) {
            return 0;
        }

        @Override
        public int e(boolean isLight) {
            return 0;
        }

        @Override
        public a_2 b() {
            return null;
        }

        @Override
        public int f(boolean isLight, int menuId, int index, boolean isSelect) {
            return 0;
        }

        @Override
        public int g(boolean b) {
            return 0;
        }

        @Override
        public boolean k(boolean b) {
            return false;
        }

    }

    /**
     * The enter and exit animations are the same for both themes; only the layout follows isLight.
     */
    public class MaterialPopNotificationStyle extends PopNotificationSettings {

        @Override
        public int f(boolean isLight) {
            return R.anim.anim_dialogx_notification_enter;
        }

        @Override
        public int g(boolean isLight) {
            return R.anim.anim_dialogx_notification_exit;
        }

        @Override
        public ALIGN a() {
            return ALIGN.TOP;
        }

        @Override
        public boolean i() {
            return false;
        }

        @Override
        public int h(boolean isLight) {
            return isLight ? R.layout.layout_dialogx_popnotification_material : R.layout.layout_dialogx_popnotification_material_dark;
        }
    }

    /**
     * Reuses the same enter and exit animations that a() and b() return for the outer style.
     */
    public class MaterialPopTipStyle extends PopTipSettings{

        @Override
        public int g(boolean isLight) {
            return isLight?R.layout.layout_dialogx_poptip_material:R.layout.layout_dialogx_poptip_material_dark;
        }

        @Override
        public ALIGN a() {
            return ALIGN.BOTTOM;
        }

        @Override
        public int e(boolean isLight) {
            return R.anim.anim_dialogx_default_enter;
        }

        @Override
        public int f(boolean isLight) {
            return R.anim.anim_dialogx_default_exit;
        }

        @Override
        public boolean h() {
            return true;
        }
    }

    public class MaterialWaitStyle extends f_2 {

        @Override
        public boolean a() {
            return false;
        }

        @Override
        public int e(boolean isLight) {
            return R.layout.layout_dialogx_wait;
        }

        /**
         * White on the light theme, black on the dark theme.
         */
        @Override
        public int d(boolean isLight) {
            return isLight ? R.color.white : R.color.black;
        }

        @Override
        public int c() {
            return -1;
        }

        @Override
        public int b(boolean isLight) {
            return 0;
        }

        /**
         * Builds a new ProgressView on the given context for each call.
         */
        @Override
        public z_2 f(Context context, boolean isLight) {
            return new ProgressView(context);
        }
    }

    /**
     * Returns exactly the same drawables as MaterialButtonStyle, ignoring index.
     */
    public class MaterialOutlineButtonStyle extends e_2 {

        @Override
        public int a(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int b(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int c(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }
    }
}
