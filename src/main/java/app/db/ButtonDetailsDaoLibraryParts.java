// Out of the build (see README): the members of app/db/ButtonDetailsDao.java that are merged library internals (Play Billing product JSON, an OkHttp request, appcompat tint hooks, a datatransport event builder);
// they need unserved R8-renamed library classes and were split from the app's part, which is in the build.
package app.db;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import billing.HeaderEntry;

import checks.Checks;

import collection.ViewChildIterator;




import graphics.ColorMath;

import http.Headers;
import http.HttpUrl;
import http.RequestBody;
import http.RequestBuilder;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.R;

import org.json.JSONException;
import org.json.JSONObject;



import text.TextUtil;

import transport.EncodedEvent;
import transport.EncodedPayload;

import kotlin.Pair;

import util.AppUtils;

import widget.ButtonPropertiesLayoutBinding;
import widget.DrawableLoader;
import widget.TintHelper;
import widget.TintValues;

// The meaning of the generic fields depends on the constructor used, recorded in kind.
final class ButtonDetailsDaoLibraryParts {

    /**
     * Reads a product entry from JSON and marks the shared fields with kind 2. Only productId is
     * required: getString throws JSONException when it is absent, while the other keys go through
     * optString and never throw. In this layout method holds the name, headers the description and
     * body the basePlanId.
     */
    public ButtonDetailsDao(JSONObject json) throws JSONException {
        this.kind = 2;
        this.productId = json.getString("productId");
        this.title = json.optString("title");
        this.method = json.optString("name");
        this.headers = json.optString("description");
        this.body = json.optString("basePlanId");
        JSONObject pricingPhase = json.optJSONObject("pricingPhase");
        // A missing pricingPhase object leaves tags null rather than creating an empty entry.
        this.tags = pricingPhase == null ? null : new HeaderEntry(pricingPhase);
    }

    /**
     * Kind 4 gives the fields the layout of an HTTP request: title is the URL, method the method
     * name, and tags the tag map. toBuilder and toString read the fields with this layout.
     */
    public ButtonDetailsDao(HttpUrl url, String methodName, Headers headers, RequestBody body, Map tags) {
        this.kind = 4;
        // Only the method name is checked; url, headers, body and tags are stored as given.
        Checks.checkNotNullParameter(methodName, "method");
        this.title = url;
        this.method = methodName;
        this.headers = headers;
        this.body = body;
        this.tags = tags;
    }


    /**
     * Any kind other than 3 fills the six drawable-id groups, and kind 3 leaves them null.
     * getTintList searches the title, body and tags groups.
     */
    public ButtonDetailsDao(int i1) {
        this.kind = i1;
        // Drawable id groups consulted by getTintList
        if (i1 != 3) {
            this.productId = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
            this.title = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, com.jb.bluetoothbuttons.R.drawable.abc_seekbar_tick_mark_material, com.jb.bluetoothbuttons.R.drawable.abc_ic_menu_share_mtrl_alpha, com.jb.bluetoothbuttons.R.drawable.abc_ic_menu_copy_mtrl_am_alpha, com.jb.bluetoothbuttons.R.drawable.abc_ic_menu_cut_mtrl_alpha, com.jb.bluetoothbuttons.R.drawable.abc_ic_menu_selectall_mtrl_alpha, com.jb.bluetoothbuttons.R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
            this.method = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, com.jb.bluetoothbuttons.R.drawable.abc_text_cursor_material, 2131230800, 2131230801, 2131230802};
            this.headers = new int[]{R.drawable.abc_popup_background_mtrl_mult, com.jb.bluetoothbuttons.R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
            this.body = new int[]{com.jb.bluetoothbuttons.R.drawable.abc_tab_indicator_material, com.jb.bluetoothbuttons.R.drawable.abc_textfield_search_material};
            this.tags = new int[]{com.jb.bluetoothbuttons.R.drawable.abc_btn_check_material, com.jb.bluetoothbuttons.R.drawable.abc_btn_radio_material, com.jb.bluetoothbuttons.R.drawable.abc_btn_check_material_anim, com.jb.bluetoothbuttons.R.drawable.abc_btn_radio_material_anim};
        }
    }

    /**
     * Builds a four-state button background list. ColorStateList returns the color of the first
     * spec that matches, so disabled wins over pressed, pressed over focused, and the empty set
     * catches every other state with the plain tint.
     */
    public static ColorStateList createColorStateList(Context context, int tint) {
        int[][] stateSpecs = new int[4][];
        int highlight = ButtonPropertiesLayoutBinding.getThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorControlHighlight);
        int normal = ButtonPropertiesLayoutBinding.getDisabledThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorButtonNormal);
        stateSpecs[0] = ButtonPropertiesLayoutBinding.DISABLED_STATE_SET;
        stateSpecs[1] = ButtonPropertiesLayoutBinding.PRESSED_STATE_SET;
        // Pressed and focused both get the highlight composited over the tint, so they show the
        // same color.
        int blended1 = ColorMath.compositeColors(highlight, tint);
        stateSpecs[2] = ButtonPropertiesLayoutBinding.FOCUSED_STATE_SET;
        int blended2 = ColorMath.compositeColors(highlight, tint);
        stateSpecs[3] = ButtonPropertiesLayoutBinding.EMPTY_STATE_SET;
        int[] colors = {normal, blended1, blended2, tint};
        return new ColorStateList(stateSpecs, colors);
    }

    /**
     * Builds a three-layer star drawable at a square size taken from the dimension resource size.
     * Each star drawable is reused as it is only when it is already a BitmapDrawable of exactly
     * that size. Otherwise it is drawn into a new ARGB_8888 bitmap of that size.
     */
    public static LayerDrawable createRatingLayer(DrawableLoader drawableLoader, Context context, int size) {
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(size);
        
        Drawable drawable = drawableLoader.getDrawable(context, com.jb.bluetoothbuttons.R.drawable.abc_star_black_48dp);
        Drawable halfDrawableRaw = drawableLoader.getDrawable(context, com.jb.bluetoothbuttons.R.drawable.abc_star_half_black_48dp);
        BitmapDrawable fullDrawable;
        BitmapDrawable tiledDrawable;
        if (drawable instanceof BitmapDrawable && drawable.getIntrinsicWidth() == dimensionPixelSize && drawable.getIntrinsicHeight() == dimensionPixelSize) {
            fullDrawable = (BitmapDrawable) drawable;
            // The tiled layer wraps the same bitmap in a separate drawable, so the REPEAT tile
            // mode set on it does not change the background layer.
            tiledDrawable = new BitmapDrawable(fullDrawable.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            drawable.draw(canvas);
            fullDrawable = new BitmapDrawable(bitmap);
            tiledDrawable = new BitmapDrawable(bitmap);
        }
        // Only the progress layer repeats horizontally, so it fills its width with copies of the
        // star.
        tiledDrawable.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable halfDrawable;
        if (halfDrawableRaw instanceof BitmapDrawable && halfDrawableRaw.getIntrinsicWidth() == dimensionPixelSize && halfDrawableRaw.getIntrinsicHeight() == dimensionPixelSize) {
            halfDrawable = (BitmapDrawable) halfDrawableRaw;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfDrawableRaw.setBounds(0, 0, dimensionPixelSize, dimensionPixelSize);
            halfDrawableRaw.draw(canvas);
            halfDrawable = new BitmapDrawable(bitmap);
        }

        // The full star is the background, the half star the secondary progress and the tiled star
        // the progress. The android ids let code that looks up these standard layers find each
        // one.
        LayerDrawable layer = new LayerDrawable(new Drawable[]{fullDrawable, halfDrawable, tiledDrawable});
        layer.setId(0, android.R.id.background);
        layer.setId(1, android.R.id.secondaryProgress);
        layer.setId(2, android.R.id.progress);
        return layer;
    }

    /**
     * Tints through a color filter on the mutated drawable. A null mode falls back to
     * TintHelper.defaultMode.
     */
    public static void applyTint(Drawable drawable, int tint, PorterDuff.Mode mode) {
        int[] stateSet = TintValues.STATE_SET;
        Drawable mutated = drawable.mutate();
        if (mode == null) {
            mode = TintHelper.defaultMode;
        }
        mutated.setColorFilter(TintHelper.createColorFilter(tint, mode));
    }

    /**
     * autoMetadata, which is held in tags, must be set before this is called. Putting a key that
     * is already present overwrites its value.
     */
    public final void putMetadata(String key, String value) {
        Map<String, String> metadata = (Map) this.tags;
        if (metadata == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
        metadata.put(key, value);
    }

    /**
     * Collects every missing required field into one message instead of failing on the first. For
     * example, with the payload and eventMillis missing, the message reads "Missing required
     * properties: encodedPayload eventMillis". The code in title is not checked and may be null.
     */
    public final EncodedEvent build() {
        String missing = "";
        if ((String) this.productId == null) {
            missing = " transportName";
        }
        if ((EncodedPayload) this.method == null) {
            missing = missing.concat(" encodedPayload");
        }
        if ((Long) this.headers == null) {
            missing = TextUtil.concat(missing, " eventMillis");
        }
        if ((Long) this.body == null) {
            missing = TextUtil.concat(missing, " uptimeMillis");
        }
        if ((Map) this.tags == null) {
            missing = TextUtil.concat(missing, " autoMetadata");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new EncodedEvent((String) this.productId, (Integer) this.title, (EncodedPayload) this.method, (Long) this.headers, (Long) this.body, (Map) this.tags);
    }

    /**
     * The tint argument is compared against drawable ids, and the result is the tint list for that
     * drawable. Single ids are checked first, then the title, body and tags groups. A null result
     * means the drawable gets no tint list.
     */
    public final ColorStateList getTintList(Context context, int tint) {
        if (tint == com.jb.bluetoothbuttons.R.drawable.abc_edit_text_material) {
            return AppUtils.getColorStateList(context, com.jb.bluetoothbuttons.R.color.abc_tint_edittext);
        }
        if (tint == R.drawable.abc_switch_track_mtrl_alpha) {
            return AppUtils.getColorStateList(context, com.jb.bluetoothbuttons.R.color.abc_tint_switch_track);
        }
        if (tint == com.jb.bluetoothbuttons.R.drawable.abc_switch_thumb_material) {
            int[][] stateSpecs = new int[3][];
            int[] colors = new int[3];
            ColorStateList list = ButtonPropertiesLayoutBinding.getThemeAttrColorStateList(context, com.jb.bluetoothbuttons.R.attr.colorSwitchThumbNormal);
            // A stateful colorSwitchThumbNormal list supplies its own disabled and default colors.
            // Otherwise the single theme color is used, with its disabled variant for the disabled
            // state. In both cases the checked state uses colorControlActivated.
            if (list != null && list.isStateful()) {
                stateSpecs[0] = ButtonPropertiesLayoutBinding.DISABLED_STATE_SET;
                colors[0] = list.getColorForState(stateSpecs[0], 0);
                stateSpecs[1] = ButtonPropertiesLayoutBinding.CHECKED_STATE_SET;
                colors[1] = ButtonPropertiesLayoutBinding.getThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorControlActivated);
                stateSpecs[2] = ButtonPropertiesLayoutBinding.EMPTY_STATE_SET;
                colors[2] = list.getDefaultColor();
            } else {
                stateSpecs[0] = ButtonPropertiesLayoutBinding.DISABLED_STATE_SET;
                colors[0] = ButtonPropertiesLayoutBinding.getDisabledThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorSwitchThumbNormal);
                stateSpecs[1] = ButtonPropertiesLayoutBinding.CHECKED_STATE_SET;
                colors[1] = ButtonPropertiesLayoutBinding.getThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorControlActivated);
                stateSpecs[2] = ButtonPropertiesLayoutBinding.EMPTY_STATE_SET;
                colors[2] = ButtonPropertiesLayoutBinding.getThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorSwitchThumbNormal);
            }
            return new ColorStateList(stateSpecs, colors);
        }
        if (tint == com.jb.bluetoothbuttons.R.drawable.abc_btn_default_mtrl_shape) {
            return createColorStateList(context, ButtonPropertiesLayoutBinding.getThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorButtonNormal));
        }
        // Borderless buttons pass a tint of 0, so their normal state has no fill, and pressed and
        // focused show the highlight composited over nothing.
        if (tint == com.jb.bluetoothbuttons.R.drawable.abc_btn_borderless_material) {
            return createColorStateList(context, 0);
        }
        if (tint == com.jb.bluetoothbuttons.R.drawable.abc_btn_colored_material) {
            return createColorStateList(context, ButtonPropertiesLayoutBinding.getThemeAttrColor(context, com.jb.bluetoothbuttons.R.attr.colorAccent));
        }
        if (tint == R.drawable.abc_spinner_mtrl_am_alpha || tint == com.jb.bluetoothbuttons.R.drawable.abc_spinner_textfield_background_material) {
            return AppUtils.getColorStateList(context, com.jb.bluetoothbuttons.R.color.abc_tint_spinner);
        }
        // The group lookups run after all the exact-id checks, so the earlier checks win for any
        // id they cover.
        if (contains((int[]) this.title, tint)) {
            return ButtonPropertiesLayoutBinding.getThemeAttrColorStateList(context, com.jb.bluetoothbuttons.R.attr.colorControlNormal);
        }
        if (contains((int[]) this.body, tint)) {
            return AppUtils.getColorStateList(context, com.jb.bluetoothbuttons.R.color.abc_tint_default);
        }
        if (contains((int[]) this.tags, tint)) {
            return AppUtils.getColorStateList(context, com.jb.bluetoothbuttons.R.color.abc_tint_btn_checkable);
        }
        if (tint == com.jb.bluetoothbuttons.R.drawable.abc_seekbar_thumb_material) {
            return AppUtils.getColorStateList(context, com.jb.bluetoothbuttons.R.color.abc_tint_seek_thumb);
        }
        return null;
    }

    /**
     * Copies the request into a mutable builder. The tags are copied into a new LinkedHashMap, so
     * later edits to the builder's tags do not reach this request. The headers go through
     * newBuilder. The tags must be non-null, since isEmpty is called on them directly.
     */
    public final RequestBuilder toBuilder() {
        RequestBuilder requestBuilder = new RequestBuilder(0);
        requestBuilder.tags = new LinkedHashMap();
        requestBuilder.url = (HttpUrl) this.title;
        requestBuilder.method = (String) this.method;
        requestBuilder.body = (RequestBody) this.body;
        LinkedHashMap map;
        if (((Map) this.tags).isEmpty()) {
            map = new LinkedHashMap();
        } else {
            Map metadata = (Map) this.tags;
            Checks.checkNotNullParameter(metadata, "<this>");
            map = new LinkedHashMap(metadata);
        }
        requestBuilder.tags = map;
        requestBuilder.headers = ((Headers) this.headers).newBuilder();
        return requestBuilder;
    }

    /**
     * A null payload fails here, when it is set, instead of being reported later by build.
     */
    public final void setEncodedPayload(EncodedPayload encodedPayload) {
        if (encodedPayload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.method = encodedPayload;
    }

    @Override
    public final String toString() {
        // Only kind 4, the request layout, has its own form; every other kind uses the inherited
        // toString. For example, a GET to url u with headers A:1 and B:2 and no tags prints
        // "Request{method=GET, url=u, headers=[A:1, B:2]}".
        switch (this.kind) {
            case 4:
                StringBuilder builder = new StringBuilder();
                builder.append("Request{method=");
                builder.append((String) this.method);
                builder.append(", url=");
                builder.append((HttpUrl) this.title);
                // The whole headers part is left out when there are no headers.
                if (((Headers) this.headers).size() != 0) {
                    builder.append(", headers=[");
                    int index = 0;
                    Iterator iterator = ((Headers) this.headers).iterator();
                    while (true) {
                        ViewChildIterator viewChildIterator = (ViewChildIterator) iterator;
                        if (!viewChildIterator.hasNext()) {
                            break;
                        }
                        Object next = viewChildIterator.next();
                        int nextIndex = index + 1;
                        // index becomes negative only if the counter wraps past Integer.MAX_VALUE
                        // headers, and in that case AppUtils.throwIndexOverflow is called.
                        if (index < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        String headerName = (String) pair.first;
                        String headerValue = (String) pair.second;
                        // The separator is written before every header except the first.
                        if (index > 0) {
                            builder.append(", ");
                        }
                        builder.append(headerName);
                        builder.append(':');
                        builder.append(headerValue);
                        index = nextIndex;
                    }
                    builder.append(']');
                }
                // Tags are printed only when the map is non-empty. As in toBuilder, the tags must
                // not be null.
                if (!((Map) this.tags).isEmpty()) {
                    builder.append(", tags=");
                    builder.append((Map) this.tags);
                }
                builder.append('}');
                String result = builder.toString();
                Checks.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
                return result;
            default:
                return super.toString();
        }
    }
}
