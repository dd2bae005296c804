/*
 * Defines a Material-look dialog style for the DialogX library. Each method returns a layout,
 * animation, drawable or color resource id, a number, or a settings object, often choosing a light
 * or dark variant from the isLight flag. The override and settings accessors build a new
 * inner-class instance on every call. Those inner classes are non-static, so each instance belongs
 * to the style that created it. The style holds no fields, so its answers depend only on the
 * arguments passed.
 */
package style.material;

import android.content.Context;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.interfaces.DialogXStyle;
import com.kongzue.dialogx.interfaces.ProgressViewInterface;
import com.kongzue.dialogx.util.views.ProgressView;

public class MaterialDialogStyle extends DialogXStyle {
    /**
     * Equivalent to the public constructor; each call gives a separate instance.
     */
    public static MaterialDialogStyle create() {
        return new MaterialDialogStyle();
    }

    @Override
    public int layout(boolean isLight) {
        // Light and dark themes get separate layouts. The other top-level methods return the same
        // value for either theme.
        if (isLight) return R.layout.layout_dialogx_material;
        else return R.layout.layout_dialogx_material_dark;
    }

    @Override
    public int splitColorRes(boolean isLight) {
        return 0;
    }

    @Override
    public int splitWidthPx() {
        return 1;
    }

    @Override
    public int[] verticalButtonOrder() {
        // A new array on each call, so a caller that changes it cannot affect later calls. The
        // vertical order lists three entries, while the horizontal one lists four.
        return new int[]{1, 3, 2};
    }

    @Override
    public int enterAnimResId() {
        // The pop tip style below returns these same two animations.
        return R.anim.anim_dialogx_default_enter;
    }

    @Override
    public int exitAnimResId() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    public int[] horizontalButtonOrder() {
        // Same as verticalButtonOrder(): a fresh array each time, with fixed contents and order.
        return new int[]{3, 4, 2, 1};
    }

    /**
     * This accessor and the ones below allocate a new settings object per call instead of caching
     * one.
     */
    @Override
    public BottomDialogRes overrideBottomDialogRes() {
        return new MaterialBottomMenuStyle();
    }

    @Override
    public PopMenuSettings popMenuSettings() {
        return new MaterialPopMenuStyle();
    }

    @Override
    public HorizontalButtonRes overrideHorizontalButtonRes() {
        return new MaterialHorizontalButtonStyle();
    }

    @Override
    public VerticalButtonRes overrideVerticalButtonRes() {
        return new MaterialVerticalButtonStyle();
    }

    @Override
    public PopNotificationSettings popNotificationSettings() {
        return new MaterialPopNotificationStyle();
    }

    @Override
    public PopTipSettings popTipSettings() {
        return new MaterialPopTipStyle();
    }

    @Override
    public WaitTipRes overrideWaitTipRes() {
        return new MaterialWaitStyle();
    }

    @Override
    public BlurBackgroundSetting messageDialogBlurSettings() {
        // Returns null, unlike the other accessors here, which each return a new object.
        return null;
    }

    /**
     * Gives the cancel, OK and other horizontal buttons the same background, chosen only by theme.
     * index is ignored.
     */
    public class MaterialHorizontalButtonStyle extends HorizontalButtonRes {

        @Override
        public int overrideHorizontalCancelButtonBackgroundRes(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int overrideHorizontalOkButtonBackgroundRes(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int overrideHorizontalOtherButtonBackgroundRes(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }
    }

    /**
     * Bottom menu settings: divider, layout and text color follow the theme, while the selection
     * images follow only the selection flags.
     */
    public class MaterialBottomMenuStyle extends BottomDialogRes {

        @Override
        public int overrideMenuDividerDrawableRes(boolean isLight) {
            return isLight ? R.drawable.rect_dialogx_material_menu_split_divider : R.drawable.rect_dialogx_material_menu_split_divider_night;
        }

        @Override
        public int overrideMenuDividerHeight(boolean isLight) {
            // The divider height is 1 in both themes, the same value splitWidthPx returns.
            return 1;
        }

        @Override
        public int overrideDialogLayout(boolean isLight) {
            return isLight ? R.layout.layout_dialogx_bottom_material : R.layout.layout_dialogx_bottom_material_dark;
        }

        @Override
        public boolean touchSlide() {
            return true;
        }

        @Override
        public int overrideSelectionMenuBackgroundColor(boolean isLight) {
            return 0;
        }

        @Override
        public int overrideMenuTextColor(boolean isLight) {
            return isLight ? R.color.black90 : R.color.white90;
        }

        @Override
        public int overrideMultiSelectionImage(boolean isLight, boolean multiSelect) {
            // isLight is ignored; only multiSelect picks the image.
            return multiSelect ? R.mipmap.img_dialogx_bottom_menu_material_item_multi_selection : R.mipmap.img_dialogx_bottom_menu_material_item_non_multi_select;
        }

        @Override
        public int overrideSelectionImage(boolean isLight, boolean isSelect) {
            // isLight is ignored; only isSelect picks the image.
            return isSelect ? R.mipmap.img_dialogx_bottom_menu_material_item_selection : R.mipmap.img_dialogx_bottom_menu_material_item_non_select;
        }

        @Override
        public float overrideBottomDialogMaxHeight() {
            return 0.6f;
        }

        @Override
        public int overrideMenuItemLayout(boolean isLight, int menuId, int index, boolean isSelect) {
            // Returns 0 for every theme, menu id, index and selection state.
            return 0;
        }

        @Override
        public boolean selectionImageTint(boolean isLight) {
            return false;
        }

    }

    /**
     * Only layout and overrideMenuTextColor vary with the theme. Every other member returns 0, false
     * or null.
     */
    public class MaterialPopMenuStyle extends PopMenuSettings {

        @Override
        public int layout(boolean isLight) {
            return isLight ? R.layout.layout_dialogx_popmenu_material : R.layout.layout_dialogx_popmenu_material_dark;
        }

        @Override
        public int overrideMenuTextColor(boolean isLight) {
            return isLight ? R.color.black90 : R.color.white90;
        }

        @Override
        public int paddingVertical() {
            return 0;
        }

        @Override
        public int overrideSelectionMenuBackgroundColor(boolean isLight) {
            return 0;
        }

        @Override
        public int backgroundMaskColorRes() {
            return 0;
        }

        @Override
        public int overrideMenuDividerDrawableRes(boolean isLight) {
            return 0;
        }

        @Override
        public int overrideMenuDividerHeight(boolean isLight) {
            return 0;
        }

        @Override
        public BlurBackgroundSetting blurBackgroundSettings() {
            return null;
        }

        @Override
        public int overrideMenuItemBackgroundRes(boolean isLight, int menuId, int index, boolean isSelect) {
            return 0;
        }

        @Override
        public int overrideMenuItemLayoutRes(boolean isLight) {
            return 0;
        }

        @Override
        public boolean selectionImageTint(boolean isLight) {
            return false;
        }

    }

    /**
     * Notifications align to the top and use notification-specific animations. Pop tips below
     * align to the bottom and reuse the default dialog animations. Only the tips tint their icon.
     */
    public class MaterialPopNotificationStyle extends PopNotificationSettings {

        @Override
        public int enterAnimResId(boolean isLight) {
            // Both animations ignore isLight; only the layout varies with the theme.
            return R.anim.anim_dialogx_notification_enter;
        }

        @Override
        public int exitAnimResId(boolean isLight) {
            return R.anim.anim_dialogx_notification_exit;
        }

        @Override
        public ALIGN align() {
            return ALIGN.TOP;
        }

        @Override
        public boolean tintIcon() {
            return false;
        }

        @Override
        public int layout(boolean isLight) {
            return isLight ? R.layout.layout_dialogx_popnotification_material : R.layout.layout_dialogx_popnotification_material_dark;
        }
    }

    /**
     * Reuses the same enter and exit animations that enterAnimResId() and exitAnimResId() return for
     * the outer style.
     */
    public class MaterialPopTipStyle extends PopTipSettings{

        @Override
        public int layout(boolean isLight) {
            return isLight?R.layout.layout_dialogx_poptip_material:R.layout.layout_dialogx_poptip_material_dark;
        }

        @Override
        public ALIGN align() {
            return ALIGN.BOTTOM;
        }

        @Override
        public int enterAnimResId(boolean isLight) {
            return R.anim.anim_dialogx_default_enter;
        }

        @Override
        public int exitAnimResId(boolean isLight) {
            return R.anim.anim_dialogx_default_exit;
        }

        @Override
        public boolean tintIcon() {
            return true;
        }
    }

    /**
     * Wait tip settings with no blurred background. The layout is the same for both themes, so
     * only the text color depends on isLight.
     */
    public class MaterialWaitStyle extends WaitTipRes {

        @Override
        public boolean blurBackground() {
            return false;
        }

        @Override
        public int overrideWaitLayout(boolean isLight) {
            return R.layout.layout_dialogx_wait;
        }

        @Override
        public int overrideTextColorRes(boolean isLight) {
            // The text color is the opposite of the theme name: white for light, black for dark.
            return isLight ? R.color.white : R.color.black;
        }

        @Override
        public int overrideRadiusPx() {
            // A fixed -1, the only negative value this style returns.
            return -1;
        }

        @Override
        public int overrideBackgroundColorRes(boolean isLight) {
            return 0;
        }

        @Override
        public ProgressViewInterface overrideWaitView(Context context, boolean isLight) {
            // Builds a new ProgressView with the caller's context on every call, so no view is
            // shared between dialogs.
            return new ProgressView(context);
        }
    }

    /**
     * Returns exactly the same drawables as MaterialHorizontalButtonStyle, ignoring index.
     */
    public class MaterialVerticalButtonStyle extends VerticalButtonRes {

        @Override
        public int overrideVerticalCancelButtonBackgroundRes(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int overrideVerticalOkButtonBackgroundRes(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }

        @Override
        public int overrideVerticalOtherButtonBackgroundRes(int index, boolean isLight) {
            return isLight ? R.drawable.button_dialogx_material_light : R.drawable.button_dialogx_material_night;
        }
    }
}
