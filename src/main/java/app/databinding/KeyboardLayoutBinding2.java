/*
 * Binds a keyboard screen of 73 key controls, each an included square key template, to two inputs:
 * a ButtonAction model and a ControllerType. The constructor unpacks every container, key binding
 * and guideline from an 88-slot array that mapBindings fills using the INCLUDES and VIEW_IDS
 * tables, then marks everything dirty. The setters record which input changed as bits in
 * dirtyFlags and request a rebind. executeBindings reads and clears those bits, writes fixed
 * labels and input kinds only on a full refresh, key names on a model change or full refresh, and
 * the controller type on an options change or full refresh, then flushes every child.
 * hasPendingBindings and invalidateAll walk the same children, so nested key state is reported and
 * reset together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import app.controls.ControllerType;
import app.activity.ButtonAction;
import app.profile2.InputKind;
import com.jb.bluetoothbuttons.R;
import input.BindingKeys;

/**
 * Holds one ButtonControlBinding per key and drives all of them from the inherited modelHolder and
 * settingsHolder fields. Those fields are filled only through setModel, setOptions or setVariable
 * below.
 */
public final class KeyboardLayoutBinding2 extends SelectionBinding {
  /**
   * Include table sized for the 88 binding slots. Slots 0 to 6 are containers whose included key
   * templates land in slots 7 to 79. Slots 80 to 87 are left for the guidelines listed in
   * VIEW_IDS.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(88);
  
  /**
   * Maps the eight guideline view ids to slots 80 through 87, so mapBindings places those views by
   * id rather than through an include entry.
   */
  public static final SparseIntArray VIEW_IDS;
  
  /**
   * Bit set of pending work: 0x1 means the model changed, 0x2 means the controller type changed,
   * and 0x4 means a full refresh of labels, input kinds, names and controller types. It starts at
   * -1 (all bits set), but the constructor's call to invalidateAll replaces it with 4 before any
   * rebind runs. executeBindings resets it to 0 under the instance lock.
   */
  public long dirtyFlags = -1L;
  
  /**
   * Each key field is read from a fixed slot of the mapped array in the constructor and registered
   * there with setContainedBinding. Renaming a field therefore does not change which included view
   * it refers to; only the slot index does.
   */
  public final ButtonControlBinding aKey;
  
  public final ButtonControlBinding backslashKey;
  
  public final ButtonControlBinding backspaceKey;
  
  public final ButtonControlBinding bKey;
  
  public final ButtonControlBinding capsKey;
  
  public final ButtonControlBinding cKey;
  
  public final ButtonControlBinding commaKey;
  
  public final ButtonControlBinding dKey;
  
  public final ButtonControlBinding eKey;
  
  public final ButtonControlBinding enterKey;
  
  public final ButtonControlBinding equalsKey;
  
  /**
   * Sits in slot 7, the only key included directly in the root container (slot 0) rather than in
   * one of the row layouts.
   */
  public final ButtonControlBinding escKey;
  
  public final ButtonControlBinding f10Key;
  
  public final ButtonControlBinding f11Key;
  
  public final ButtonControlBinding f12Key;
  
  public final ButtonControlBinding f1Key;
  
  public final ButtonControlBinding f2Key;
  
  public final ButtonControlBinding f3Key;
  
  public final ButtonControlBinding f4Key;
  
  public final ButtonControlBinding f5Key;
  
  public final ButtonControlBinding f6Key;
  
  public final ButtonControlBinding f7Key;
  
  public final ButtonControlBinding f8Key;
  
  public final ButtonControlBinding f9Key;
  
  public final ButtonControlBinding fKey;
  
  public final ButtonControlBinding gKey;
  
  /**
   * Its label stacks the shifted symbol over the plain one using a newline, as the other digit and
   * symbol keys do.
   */
  public final ButtonControlBinding graveKey;
  
  public final ButtonControlBinding hKey;
  
  public final ButtonControlBinding iKey;
  
  public final ButtonControlBinding jKey;
  
  /**
   * Reads slot 30, the last slot of the digit run 21 to 30, so it follows key9 in the number row.
   */
  public final ButtonControlBinding key0;
  
  public final ButtonControlBinding key1;
  
  public final ButtonControlBinding key2;
  
  public final ButtonControlBinding key3;
  
  public final ButtonControlBinding key4;
  
  public final ButtonControlBinding key5;
  
  public final ButtonControlBinding key6;
  
  public final ButtonControlBinding key7;
  
  public final ButtonControlBinding key8;
  
  public final ButtonControlBinding key9;
  
  public final ButtonControlBinding kKey;
  
  public final ButtonControlBinding leftAltKey;
  
  public final ButtonControlBinding leftBracketKey;
  
  public final ButtonControlBinding leftCtrlKey;
  
  /**
   * One of eight keys marked KEYBOARD_MODIFIER instead of KEYBOARD_KEY. The other seven are right
   * Shift, both Ctrl, both Win/Cmd and both Alt.
   */
  public final ButtonControlBinding leftShiftKey;
  
  public final ButtonControlBinding leftWinKey;
  
  public final ButtonControlBinding lKey;
  
  public final ButtonControlBinding minusKey;
  
  public final ButtonControlBinding mKey;
  
  public final ButtonControlBinding nKey;
  
  public final ButtonControlBinding oKey;
  
  public final ButtonControlBinding pKey;
  
  public final ButtonControlBinding periodKey;
  
  public final ButtonControlBinding qKey;
  
  public final ButtonControlBinding quoteKey;
  
  public final ButtonControlBinding rKey;
  
  public final ButtonControlBinding rightAltKey;
  
  public final ButtonControlBinding rightBracketKey;
  
  public final ButtonControlBinding rightCtrlKey;
  
  public final ButtonControlBinding rightShiftKey;
  
  public final ButtonControlBinding rightWinKey;
  
  public final ButtonControlBinding semicolonKey;
  
  public final ButtonControlBinding sKey;
  
  public final ButtonControlBinding slashKey;
  
  public final ButtonControlBinding spaceKey;
  
  public final ButtonControlBinding tabKey;
  
  public final ButtonControlBinding tKey;
  
  public final ButtonControlBinding uKey;
  
  public final ButtonControlBinding vKey;
  
  public final ButtonControlBinding wKey;
  
  public final ButtonControlBinding xKey;
  
  public final ButtonControlBinding yKey;
  
  public final ButtonControlBinding zKey;
  
  static {
    // Slot 0 is the root ConstraintLayout and includes only the Esc key template, into slot 7.
    INCLUDES.setIncludes(0, new String[] { "template_button_standard_square_key" }, new int[] { 7 }, new int[] { R.layout.template_button_standard_square_key });
    // Slot 1 includes the twelve function keys F1 to F12, into slots 8 to 19.
    INCLUDES.setIncludes(1, new String[] { "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" }, new int[] { 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 }, new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key });
    // Slot 2 takes the fourteen number-row keys, grave through backspace, in slots 20 to 33.
    INCLUDES.setIncludes(2, new String[] { "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" }, new int[] { 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33 }, new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key });
    // Slot 3 takes Tab, Q to P, both brackets and backslash, in slots 34 to 47.
    INCLUDES.setIncludes(3, new String[] { "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" }, new int[] { 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47 }, new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key });
    // Slot 4 takes Caps, A to L, semicolon, quote and Enter, in slots 48 to 60.
    INCLUDES.setIncludes(4, new String[] { "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" }, new int[] { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60 }, new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key });
    // Slot 5 takes both Shift keys, with Z to M, comma, period and slash between them, in slots 61
    // to 72.
    INCLUDES.setIncludes(5, new String[] { "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" }, new int[] { 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72 }, new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key });
    // Slot 6 is the bottom-row LinearLayout and takes the Ctrl, Win/Cmd, Alt and Space keys in
    // slots 73 to 79. Every include in the table uses the same square key template.
    INCLUDES.setIncludes(6, new String[] { "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key", "template_button_standard_square_key" }, new int[] { 73, 74, 75, 76, 77, 78, 79 }, new int[] { R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key, R.layout.template_button_standard_square_key });
    // Guidelines are registered by id, filling the last eight slots. The numbers in the id names
    // do not follow slot order; for example, guideline46 goes to slot 83.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.guideline45, 80);
    VIEW_IDS.put(R.id.guideline47, 81);
    VIEW_IDS.put(R.id.guideline48, 82);
    VIEW_IDS.put(R.id.guideline46, 83);
    VIEW_IDS.put(R.id.guideline50, 84);
    VIEW_IDS.put(R.id.guideline63, 85);
    VIEW_IDS.put(R.id.guideline64, 86);
    VIEW_IDS.put(R.id.guideline49, 87);
  }
  
  /**
   * Public entry point. mapBindings walks the inflated view tree once and returns the 88-slot
   * array that the private constructor unpacks. The first argument passes no binding component.
   */
  public KeyboardLayoutBinding2(View paramView) {
    this(paramView, mapBindings(null, paramView, 88, INCLUDES, VIEW_IDS));
  }
  
  /**
   * Every cast here assumes the inflated layout matches the INCLUDES and VIEW_IDS tables. A layout
   * change that puts a different view type in a slot makes the matching cast throw
   * ClassCastException.
   */
  private KeyboardLayoutBinding2(View paramView, Object[] paramArrayOfObject) {
    // Slots 1 to 5 are the first five row containers, handed to the superclass, which is where
    // layout1 to layout5 below come from. The sixth row container, slot 6, is handled locally
    // further down.
    super(null, paramView, ((LinearLayout)paramArrayOfObject[1]), (LinearLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[3], (LinearLayout)paramArrayOfObject[4], (LinearLayout)paramArrayOfObject[5]);
    // Guidelines are pulled from slots 80 to 87. The local names do not follow slot order; for
    // example, guideline3 reads slot 83 and guideline6 reads slot 87.
    Guideline guideline4 = (Guideline)paramArrayOfObject[80];
    Guideline guideline3 = (Guideline)paramArrayOfObject[83];
    Guideline guideline1 = (Guideline)paramArrayOfObject[81];
    Guideline guideline2 = (Guideline)paramArrayOfObject[82];
    Guideline guideline6 = (Guideline)paramArrayOfObject[87];
    Guideline guideline5 = (Guideline)paramArrayOfObject[84];
    Guideline guideline7 = (Guideline)paramArrayOfObject[85];
    Guideline guideline8 = (Guideline)paramArrayOfObject[86];
    // Clears the tags on the five row containers here, and on the root and bottom row further
    // down, once mapBindings has finished using them to locate views.
    this.layout1.setTag(null);
    this.layout2.setTag(null);
    this.layout3.setTag(null);
    this.layout4.setTag(null);
    this.layout5.setTag(null);
    // Each key binding is taken from its slot and registered as a contained binding of this one.
    // Statement order does not matter because every slot index is fixed.
    this.escKey = (ButtonControlBinding)paramArrayOfObject[7];
    setContainedBinding(this.escKey);
    // The root container comes from slot 0; its tag is cleared like those of the row layouts.
    ConstraintLayout constraintLayout = (ConstraintLayout)paramArrayOfObject[0];
    constraintLayout.setTag(null);
    this.f1Key = (ButtonControlBinding)paramArrayOfObject[8];
    setContainedBinding(this.f1Key);
    this.f2Key = (ButtonControlBinding)paramArrayOfObject[9];
    setContainedBinding(this.f2Key);
    // F11 and F12 read slots 18 and 19, the end of the function row, even though they are assigned
    // right after F2.
    this.f11Key = (ButtonControlBinding)paramArrayOfObject[18];
    setContainedBinding(this.f11Key);
    this.f12Key = (ButtonControlBinding)paramArrayOfObject[19];
    setContainedBinding(this.f12Key);
    this.f3Key = (ButtonControlBinding)paramArrayOfObject[10];
    setContainedBinding(this.f3Key);
    this.f4Key = (ButtonControlBinding)paramArrayOfObject[11];
    setContainedBinding(this.f4Key);
    this.f5Key = (ButtonControlBinding)paramArrayOfObject[12];
    setContainedBinding(this.f5Key);
    this.f6Key = (ButtonControlBinding)paramArrayOfObject[13];
    setContainedBinding(this.f6Key);
    this.f7Key = (ButtonControlBinding)paramArrayOfObject[14];
    setContainedBinding(this.f7Key);
    this.f8Key = (ButtonControlBinding)paramArrayOfObject[15];
    setContainedBinding(this.f8Key);
    this.f9Key = (ButtonControlBinding)paramArrayOfObject[16];
    setContainedBinding(this.f9Key);
    this.f10Key = (ButtonControlBinding)paramArrayOfObject[17];
    setContainedBinding(this.f10Key);
    this.graveKey = (ButtonControlBinding)paramArrayOfObject[20];
    setContainedBinding(this.graveKey);
    this.key1 = (ButtonControlBinding)paramArrayOfObject[21];
    setContainedBinding(this.key1);
    this.key0 = (ButtonControlBinding)paramArrayOfObject[30];
    setContainedBinding(this.key0);
    this.minusKey = (ButtonControlBinding)paramArrayOfObject[31];
    setContainedBinding(this.minusKey);
    this.equalsKey = (ButtonControlBinding)paramArrayOfObject[32];
    setContainedBinding(this.equalsKey);
    this.backspaceKey = (ButtonControlBinding)paramArrayOfObject[33];
    setContainedBinding(this.backspaceKey);
    this.key2 = (ButtonControlBinding)paramArrayOfObject[22];
    setContainedBinding(this.key2);
    this.key3 = (ButtonControlBinding)paramArrayOfObject[23];
    setContainedBinding(this.key3);
    this.key4 = (ButtonControlBinding)paramArrayOfObject[24];
    setContainedBinding(this.key4);
    this.key5 = (ButtonControlBinding)paramArrayOfObject[25];
    setContainedBinding(this.key5);
    this.key7 = (ButtonControlBinding)paramArrayOfObject[27];
    setContainedBinding(this.key7);
    this.key6 = (ButtonControlBinding)paramArrayOfObject[26];
    setContainedBinding(this.key6);
    this.key8 = (ButtonControlBinding)paramArrayOfObject[28];
    setContainedBinding(this.key8);
    this.key9 = (ButtonControlBinding)paramArrayOfObject[29];
    setContainedBinding(this.key9);
    // Tab-row keys come from slots 34 to 47. P and the bracket and backslash keys sit at 44 to 47,
    // after O at 43.
    this.tabKey = (ButtonControlBinding)paramArrayOfObject[34];
    setContainedBinding(this.tabKey);
    this.qKey = (ButtonControlBinding)paramArrayOfObject[35];
    setContainedBinding(this.qKey);
    this.pKey = (ButtonControlBinding)paramArrayOfObject[44];
    setContainedBinding(this.pKey);
    this.leftBracketKey = (ButtonControlBinding)paramArrayOfObject[45];
    setContainedBinding(this.leftBracketKey);
    this.rightBracketKey = (ButtonControlBinding)paramArrayOfObject[46];
    setContainedBinding(this.rightBracketKey);
    this.backslashKey = (ButtonControlBinding)paramArrayOfObject[47];
    setContainedBinding(this.backslashKey);
    this.wKey = (ButtonControlBinding)paramArrayOfObject[36];
    setContainedBinding(this.wKey);
    this.eKey = (ButtonControlBinding)paramArrayOfObject[37];
    setContainedBinding(this.eKey);
    this.rKey = (ButtonControlBinding)paramArrayOfObject[38];
    setContainedBinding(this.rKey);
    this.tKey = (ButtonControlBinding)paramArrayOfObject[39];
    setContainedBinding(this.tKey);
    this.yKey = (ButtonControlBinding)paramArrayOfObject[40];
    setContainedBinding(this.yKey);
    this.uKey = (ButtonControlBinding)paramArrayOfObject[41];
    setContainedBinding(this.uKey);
    this.iKey = (ButtonControlBinding)paramArrayOfObject[42];
    setContainedBinding(this.iKey);
    this.oKey = (ButtonControlBinding)paramArrayOfObject[43];
    setContainedBinding(this.oKey);
    // Caps-row keys come from slots 48 to 60. Semicolon, quote and Enter sit at 58 to 60, after L
    // at 57.
    this.capsKey = (ButtonControlBinding)paramArrayOfObject[48];
    setContainedBinding(this.capsKey);
    this.aKey = (ButtonControlBinding)paramArrayOfObject[49];
    setContainedBinding(this.aKey);
    this.semicolonKey = (ButtonControlBinding)paramArrayOfObject[58];
    setContainedBinding(this.semicolonKey);
    this.quoteKey = (ButtonControlBinding)paramArrayOfObject[59];
    setContainedBinding(this.quoteKey);
    this.enterKey = (ButtonControlBinding)paramArrayOfObject[60];
    setContainedBinding(this.enterKey);
    this.sKey = (ButtonControlBinding)paramArrayOfObject[50];
    setContainedBinding(this.sKey);
    this.dKey = (ButtonControlBinding)paramArrayOfObject[51];
    setContainedBinding(this.dKey);
    this.fKey = (ButtonControlBinding)paramArrayOfObject[52];
    setContainedBinding(this.fKey);
    this.gKey = (ButtonControlBinding)paramArrayOfObject[53];
    setContainedBinding(this.gKey);
    this.hKey = (ButtonControlBinding)paramArrayOfObject[54];
    setContainedBinding(this.hKey);
    this.jKey = (ButtonControlBinding)paramArrayOfObject[55];
    setContainedBinding(this.jKey);
    this.kKey = (ButtonControlBinding)paramArrayOfObject[56];
    setContainedBinding(this.kKey);
    this.lKey = (ButtonControlBinding)paramArrayOfObject[57];
    setContainedBinding(this.lKey);
    // Shift-row keys come from slots 61 to 72, with left Shift first at 61, and slash and right
    // Shift at 71 and 72.
    this.leftShiftKey = (ButtonControlBinding)paramArrayOfObject[61];
    setContainedBinding(this.leftShiftKey);
    this.zKey = (ButtonControlBinding)paramArrayOfObject[62];
    setContainedBinding(this.zKey);
    this.slashKey = (ButtonControlBinding)paramArrayOfObject[71];
    setContainedBinding(this.slashKey);
    this.rightShiftKey = (ButtonControlBinding)paramArrayOfObject[72];
    setContainedBinding(this.rightShiftKey);
    this.xKey = (ButtonControlBinding)paramArrayOfObject[63];
    setContainedBinding(this.xKey);
    this.cKey = (ButtonControlBinding)paramArrayOfObject[64];
    setContainedBinding(this.cKey);
    this.vKey = (ButtonControlBinding)paramArrayOfObject[65];
    setContainedBinding(this.vKey);
    this.bKey = (ButtonControlBinding)paramArrayOfObject[66];
    setContainedBinding(this.bKey);
    // mKey reads slot 68 and nKey reads slot 67. Exchanging these two indices would put the M
    // label on the view in the N position, and the reverse.
    this.mKey = (ButtonControlBinding)paramArrayOfObject[68];
    setContainedBinding(this.mKey);
    this.nKey = (ButtonControlBinding)paramArrayOfObject[67];
    setContainedBinding(this.nKey);
    this.commaKey = (ButtonControlBinding)paramArrayOfObject[69];
    setContainedBinding(this.commaKey);
    this.periodKey = (ButtonControlBinding)paramArrayOfObject[70];
    setContainedBinding(this.periodKey);
    // Slot 6 is the bottom-row container. It is not stored in a field; only its tag is cleared.
    LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[6];
    linearLayout.setTag(null);
    // The bottom-row keys read slots 73 to 79 in slot order: Ctrl, Win/Cmd, Alt, Space, then Alt,
    // Win/Cmd and Ctrl again.
    this.leftCtrlKey = (ButtonControlBinding)paramArrayOfObject[73];
    setContainedBinding(this.leftCtrlKey);
    this.leftWinKey = (ButtonControlBinding)paramArrayOfObject[74];
    setContainedBinding(this.leftWinKey);
    this.leftAltKey = (ButtonControlBinding)paramArrayOfObject[75];
    setContainedBinding(this.leftAltKey);
    this.spaceKey = (ButtonControlBinding)paramArrayOfObject[76];
    setContainedBinding(this.spaceKey);
    this.rightAltKey = (ButtonControlBinding)paramArrayOfObject[77];
    setContainedBinding(this.rightAltKey);
    this.rightWinKey = (ButtonControlBinding)paramArrayOfObject[78];
    setContainedBinding(this.rightWinKey);
    this.rightCtrlKey = (ButtonControlBinding)paramArrayOfObject[79];
    setContainedBinding(this.rightCtrlKey);
    // Stores this binding on the root view under R.id.dataBinding, so data binding lookups that
    // start from the view, such as DataBindingUtil.getBinding, return it.
    paramView.setTag(R.id.dataBinding, this);
    // Replaces the initial -1 with the full-refresh bit, invalidates every child and requests the
    // first rebind. The first executeBindings then sets labels, input kinds, names and controller
    // types.
    invalidateAll();
  }
  
  /**
   * Runs on each rebind. It snapshots and clears dirtyFlags, applies three groups of updates
   * selected by bit masks, then flushes every child binding. Example: after construction the flags
   * are 4, so l1 = 4 & 5 = 4 and l2 = 4 & 6 = 4, and all three groups run. After only setOptions
   * the flags are 2, so l1 = 0 and l2 = 2, and only controller types are pushed.
   */
  @Override
  public final void executeBindings() {
    long l;
    // Reading and zeroing the flags inside one lock means a setter that runs later in this method
    // sets a fresh bit. That bit is handled by the next rebind rather than being cleared here.
    synchronized (this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    // Both inputs are read once into locals, so the rest of this pass works from one pair of
    // values.
    ButtonAction buttonAction = this.modelHolder;
    ControllerType controllerType = this.settingsHolder;
    // l1 is nonzero when the model bit 0x1 or the full-refresh bit 0x4 is set. It gates both the
    // name computation and the setKeyName block.
    long l1 = l & 0x5L;
    // One local per key. After the branch below, each holds either a fixed name (a BindingKeys
    // constant or a literal) or null.
    String escName;
    String f1Name;
    String f2Name;
    String f3Name;
    String f4Name;
    String f5Name;
    String f6Name;
    String f7Name;
    String f8Name;
    String f9Name;
    String f10Name;
    String f11Name;
    String f12Name;
    String graveName;
    String key1Name;
    String key2Name;
    String key3Name;
    String key4Name;
    String key5Name;
    String key6Name;
    String key7Name;
    String key8Name;
    String key9Name;
    String key0Name;
    String minusName;
    String equalsName;
    String backspaceName;
    String tabName;
    String qName;
    String wName;
    String eName;
    String rName;
    String tName;
    String yName;
    String uName;
    String iName;
    String oName;
    String pName;
    String leftBracketName;
    String rightBracketName;
    String backslashName;
    String capsName;
    String aName;
    String sName;
    String dName;
    String fName;
    String gName;
    String hName;
    String jName;
    String kName;
    String lName;
    String semicolonName;
    String quoteName;
    String enterName;
    String zName;
    String xName;
    String cName;
    String vName;
    String bName;
    String nName;
    String mName;
    String commaName;
    String periodName;
    String slashName;
    String spaceName;
    String rightShiftName;
    String leftShiftName;
    String leftCtrlName;
    String leftWinName;
    String leftAltName;
    String rightAltName;
    String rightWinName;
    String rightCtrlName;
    // Key names depend only on whether a model is present, not on its contents. With a non-null
    // model every key gets its fixed name; otherwise every name is null. When l1 is zero the names
    // are also set to null, but they are never pushed, because the setKeyName block checks the
    // same l1.
    if (l1 != 0L && buttonAction != null) {
      // Most keys take their names from BindingKeys constants, one per key field. The order of
      // these assignments has no effect.
      f2Name = BindingKeys.KEY_F2;
      key0Name = BindingKeys.KEY_0;
      f6Name = BindingKeys.KEY_F6;
      key8Name = BindingKeys.KEY_8;
      capsName = BindingKeys.KEY_CAPS;
      key4Name = BindingKeys.KEY_4;
      leftBracketName = BindingKeys.KEY_LEFT_BRACKET;
      semicolonName = BindingKeys.KEY_SEMICOLON;
      escName = BindingKeys.KEY_ESC;
      pName = BindingKeys.KEY_P;
      lName = BindingKeys.KEY_L;
      xName = BindingKeys.KEY_X;
      tName = BindingKeys.KEY_T;
      hName = BindingKeys.KEY_H;
      quoteName = BindingKeys.KEY_QUOTE;
      dName = BindingKeys.KEY_D;
      slashName = BindingKeys.KEY_SLASH;
      f1Name = BindingKeys.KEY_F1;
      key1Name = BindingKeys.KEY_1;
      f5Name = BindingKeys.KEY_F5;
      key9Name = BindingKeys.KEY_9;
      key5Name = BindingKeys.KEY_5;
      zName = BindingKeys.KEY_Z;
      f12Name = BindingKeys.KEY_F12;
      equalsName = BindingKeys.KEY_EQUALS;
      commaName = BindingKeys.KEY_COMMA;
      backslashName = BindingKeys.KEY_BACKSLASH;
      qName = BindingKeys.KEY_Q;
      mName = BindingKeys.KEY_M;
      yName = BindingKeys.KEY_Y;
      uName = BindingKeys.KEY_U;
      aName = BindingKeys.KEY_A;
      iName = BindingKeys.KEY_I;
      eName = BindingKeys.KEY_E;
      f4Name = BindingKeys.KEY_F4;
      key6Name = BindingKeys.KEY_6;
      key2Name = BindingKeys.KEY_2;
      periodName = BindingKeys.KEY_PERIOD;
      f11Name = BindingKeys.KEY_F11;
      enterName = BindingKeys.KEY_ENTER;
      nName = BindingKeys.KEY_N;
      jName = BindingKeys.KEY_J;
      vName = BindingKeys.KEY_V;
      rName = BindingKeys.KEY_R;
      graveName = BindingKeys.KEY_GRAVE;
      fName = BindingKeys.KEY_F;
      f9Name = BindingKeys.KEY_F9;
      backspaceName = BindingKeys.KEY_BACKSPACE;
      spaceName = BindingKeys.KEY_SPACE;
      bName = BindingKeys.KEY_B;
      tabName = BindingKeys.KEY_TAB;
      f3Name = BindingKeys.KEY_F3;
      f7Name = BindingKeys.KEY_F7;
      key7Name = BindingKeys.KEY_7;
      key3Name = BindingKeys.KEY_3;
      rightBracketName = BindingKeys.KEY_RIGHT_BRACKET;
      f10Name = BindingKeys.KEY_F10;
      oName = BindingKeys.KEY_O;
      kName = BindingKeys.KEY_K;
      minusName = BindingKeys.KEY_MINUS;
      wName = BindingKeys.KEY_W;
      sName = BindingKeys.KEY_S;
      gName = BindingKeys.KEY_G;
      f8Name = BindingKeys.KEY_F8;
      cName = BindingKeys.KEY_C;
      // The eight modifier keys use literal names carrying an L or R side prefix. Their on-screen
      // labels, set in the 0x4 block, omit the side, so these names are what tell the pairs apart.
      rightAltName = "R Alt";
      leftAltName = "L Alt";
      rightCtrlName = "R Ctrl";
      rightShiftName = "R Shift";
      leftShiftName = "L Shift";
      leftWinName = "L Win/Cmd";
      rightWinName = "R Win/Cmd";
      leftCtrlName = "L Ctrl";
    } else {
      escName = null;
      f1Name = null;
      f2Name = null;
      f3Name = null;
      f4Name = null;
      f5Name = null;
      f6Name = null;
      f7Name = null;
      f8Name = null;
      f9Name = null;
      f10Name = null;
      f11Name = null;
      f12Name = null;
      graveName = null;
      key1Name = null;
      key2Name = null;
      key3Name = null;
      key4Name = null;
      key5Name = null;
      key6Name = null;
      key7Name = null;
      key8Name = null;
      key9Name = null;
      key0Name = null;
      minusName = null;
      equalsName = null;
      backspaceName = null;
      tabName = null;
      qName = null;
      wName = null;
      eName = null;
      rName = null;
      tName = null;
      yName = null;
      uName = null;
      iName = null;
      oName = null;
      pName = null;
      leftBracketName = null;
      rightBracketName = null;
      backslashName = null;
      capsName = null;
      aName = null;
      sName = null;
      dName = null;
      fName = null;
      gName = null;
      hName = null;
      jName = null;
      kName = null;
      lName = null;
      semicolonName = null;
      quoteName = null;
      enterName = null;
      zName = null;
      xName = null;
      cName = null;
      vName = null;
      bName = null;
      nName = null;
      mName = null;
      commaName = null;
      periodName = null;
      slashName = null;
      spaceName = null;
      rightShiftName = null;
      leftShiftName = null;
      leftCtrlName = null;
      leftWinName = null;
      leftAltName = null;
      rightAltName = null;
      rightWinName = null;
      rightCtrlName = null;
    } 
    // l2 is nonzero when the options bit 0x2 or the full-refresh bit 0x4 is set. It gates the
    // controller-type block.
    long l2 = l & 0x6L;
    // Full refresh only. Labels and input kinds are constants, so they are written only when
    // invalidateAll has set 0x4. setModel and setOptions never set this bit, so they never rewrite
    // these values.
    if ((l & 0x4L) != 0L) {
      // Esc and the function keys get plain one-word labels and the KEYBOARD_KEY kind.
      this.escKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.escKey.setLabel("Esc");
      this.f1Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f1Key.setLabel("F1");
      this.f2Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f2Key.setLabel("F2");
      this.f11Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f11Key.setLabel("F11");
      this.f12Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f12Key.setLabel("F12");
      this.f3Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f3Key.setLabel("F3");
      this.f4Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f4Key.setLabel("F4");
      this.f5Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f5Key.setLabel("F5");
      this.f6Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f6Key.setLabel("F6");
      this.f7Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f7Key.setLabel("F7");
      this.f8Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f8Key.setLabel("F8");
      this.f9Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f9Key.setLabel("F9");
      this.f10Key.setInputKind(InputKind.KEYBOARD_KEY);
      this.f10Key.setLabel("F10");
      this.graveKey.setInputKind(InputKind.KEYBOARD_KEY);
      // Symbol and digit keys use a two-line label: the shifted character, a newline, then the
      // base character. For example, grave shows a tilde above a backtick, and key1 shows an
      // exclamation mark above 1.
      this.graveKey.setLabel("~\n`");
      this.key1.setInputKind(InputKind.KEYBOARD_KEY);
      this.key1.setLabel("!\n1");
      this.key0.setInputKind(InputKind.KEYBOARD_KEY);
      this.key0.setLabel(")\n0");
      this.minusKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.minusKey.setLabel("_\n-");
      this.equalsKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.equalsKey.setLabel("+\n=");
      this.backspaceKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.backspaceKey.setLabel("Backspace");
      this.key2.setInputKind(InputKind.KEYBOARD_KEY);
      this.key2.setLabel("@\n2");
      this.key3.setInputKind(InputKind.KEYBOARD_KEY);
      this.key3.setLabel("#\n3");
      this.key4.setInputKind(InputKind.KEYBOARD_KEY);
      this.key4.setLabel("$\n4");
      this.key5.setInputKind(InputKind.KEYBOARD_KEY);
      this.key5.setLabel("%\n5");
      this.key7.setInputKind(InputKind.KEYBOARD_KEY);
      this.key7.setLabel("&\n7");
      this.key6.setInputKind(InputKind.KEYBOARD_KEY);
      this.key6.setLabel("^\n6");
      this.key8.setInputKind(InputKind.KEYBOARD_KEY);
      this.key8.setLabel("*\n8");
      this.key9.setInputKind(InputKind.KEYBOARD_KEY);
      this.key9.setLabel("(\n9");
      this.tabKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.tabKey.setLabel("Tab");
      this.qKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.qKey.setLabel("Q");
      this.pKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.pKey.setLabel("P");
      this.leftBracketKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.leftBracketKey.setLabel("{\n[");
      this.rightBracketKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.rightBracketKey.setLabel("}\n]");
      this.backslashKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.backslashKey.setLabel("|\n\\");
      this.wKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.wKey.setLabel("W");
      this.eKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.eKey.setLabel("E");
      this.rKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.rKey.setLabel("R");
      this.tKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.tKey.setLabel("T");
      this.yKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.yKey.setLabel("Y");
      this.uKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.uKey.setLabel("U");
      this.iKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.iKey.setLabel("I");
      this.oKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.oKey.setLabel("O");
      // Caps is marked KEYBOARD_KEY, not KEYBOARD_MODIFIER, unlike Shift, Ctrl, Win/Cmd and Alt.
      // Here its label is written before its kind, which is the reverse of most keys.
      this.capsKey.setLabel("Caps");
      this.capsKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.aKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.aKey.setLabel("A");
      this.semicolonKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.semicolonKey.setLabel(":\n;");
      this.quoteKey.setInputKind(InputKind.KEYBOARD_KEY);
      // The double quote is escaped inside the Java string, so the label is a double quote, a
      // newline, then a single quote.
      this.quoteKey.setLabel("\"\n'");
      this.enterKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.enterKey.setLabel("Enter");
      this.sKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.sKey.setLabel("S");
      this.dKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.dKey.setLabel("D");
      this.fKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.fKey.setLabel("F");
      this.gKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.gKey.setLabel("G");
      this.hKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.hKey.setLabel("H");
      this.jKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.jKey.setLabel("J");
      this.kKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.kKey.setLabel("K");
      this.lKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.lKey.setLabel("L");
      // Left and right Shift share the label Shift. They are told apart only by their key names, L
      // Shift and R Shift, set in the model branch above.
      this.leftShiftKey.setLabel("Shift");
      this.leftShiftKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.zKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.zKey.setLabel("Z");
      this.slashKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.slashKey.setLabel("?\n/");
      // Right Shift repeats the left Shift setup, with the same label and the KEYBOARD_MODIFIER
      // kind.
      this.rightShiftKey.setLabel("Shift");
      this.rightShiftKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.xKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.xKey.setLabel("X");
      this.cKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.cKey.setLabel("C");
      this.vKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.vKey.setLabel("V");
      this.bKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.bKey.setLabel("B");
      this.mKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.mKey.setLabel("M");
      this.nKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.nKey.setLabel("N");
      this.commaKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.commaKey.setLabel("<\n,");
      this.periodKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.periodKey.setLabel(">\n.");
      // The bottom-row modifiers follow the same pattern, a label without a side and the
      // KEYBOARD_MODIFIER kind. Space is the only KEYBOARD_KEY in this row.
      this.leftCtrlKey.setLabel("Ctrl");
      this.leftCtrlKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.leftWinKey.setLabel("Win/Cmd");
      this.leftWinKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.leftAltKey.setLabel("Alt");
      this.leftAltKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.spaceKey.setInputKind(InputKind.KEYBOARD_KEY);
      this.spaceKey.setLabel("Space");
      this.rightAltKey.setLabel("Alt");
      this.rightAltKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.rightWinKey.setLabel("Win/Cmd");
      this.rightWinKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
      this.rightCtrlKey.setLabel("Ctrl");
      this.rightCtrlKey.setInputKind(InputKind.KEYBOARD_MODIFIER);
    } 
    // Pushes the names computed above. This runs on a model change or full refresh, and passes
    // null to every key when no model is set.
    if (l1 != 0L) {
      this.escKey.setKeyName(escName);
      this.f1Key.setKeyName(f1Name);
      this.f2Key.setKeyName(f2Name);
      this.f11Key.setKeyName(f11Name);
      this.f12Key.setKeyName(f12Name);
      this.f3Key.setKeyName(f3Name);
      this.f4Key.setKeyName(f4Name);
      this.f5Key.setKeyName(f5Name);
      this.f6Key.setKeyName(f6Name);
      this.f7Key.setKeyName(f7Name);
      this.f8Key.setKeyName(f8Name);
      this.f9Key.setKeyName(f9Name);
      this.f10Key.setKeyName(f10Name);
      this.graveKey.setKeyName(graveName);
      this.key1.setKeyName(key1Name);
      this.key0.setKeyName(key0Name);
      this.minusKey.setKeyName(minusName);
      this.equalsKey.setKeyName(equalsName);
      this.backspaceKey.setKeyName(backspaceName);
      this.key2.setKeyName(key2Name);
      this.key3.setKeyName(key3Name);
      this.key4.setKeyName(key4Name);
      this.key5.setKeyName(key5Name);
      this.key7.setKeyName(key7Name);
      this.key6.setKeyName(key6Name);
      this.key8.setKeyName(key8Name);
      this.key9.setKeyName(key9Name);
      this.tabKey.setKeyName(tabName);
      this.qKey.setKeyName(qName);
      this.pKey.setKeyName(pName);
      this.leftBracketKey.setKeyName(leftBracketName);
      this.rightBracketKey.setKeyName(rightBracketName);
      this.backslashKey.setKeyName(backslashName);
      this.wKey.setKeyName(wName);
      this.eKey.setKeyName(eName);
      this.rKey.setKeyName(rName);
      this.tKey.setKeyName(tName);
      this.yKey.setKeyName(yName);
      this.uKey.setKeyName(uName);
      this.iKey.setKeyName(iName);
      this.oKey.setKeyName(oName);
      this.capsKey.setKeyName(capsName);
      this.aKey.setKeyName(aName);
      this.semicolonKey.setKeyName(semicolonName);
      this.quoteKey.setKeyName(quoteName);
      this.enterKey.setKeyName(enterName);
      this.sKey.setKeyName(sName);
      this.dKey.setKeyName(dName);
      this.fKey.setKeyName(fName);
      this.gKey.setKeyName(gName);
      this.hKey.setKeyName(hName);
      this.jKey.setKeyName(jName);
      this.kKey.setKeyName(kName);
      this.lKey.setKeyName(lName);
      this.leftShiftKey.setKeyName(leftShiftName);
      this.zKey.setKeyName(zName);
      this.slashKey.setKeyName(slashName);
      this.rightShiftKey.setKeyName(rightShiftName);
      this.xKey.setKeyName(xName);
      this.cKey.setKeyName(cName);
      this.vKey.setKeyName(vName);
      this.bKey.setKeyName(bName);
      this.mKey.setKeyName(mName);
      this.nKey.setKeyName(nName);
      this.commaKey.setKeyName(commaName);
      this.periodKey.setKeyName(periodName);
      this.leftCtrlKey.setKeyName(leftCtrlName);
      this.leftWinKey.setKeyName(leftWinName);
      this.leftAltKey.setKeyName(leftAltName);
      this.spaceKey.setKeyName(spaceName);
      this.rightAltKey.setKeyName(rightAltName);
      this.rightWinKey.setKeyName(rightWinName);
      this.rightCtrlKey.setKeyName(rightCtrlName);
    } 
    // Pushes the same ControllerType instance to every key, whatever settingsHolder held when the
    // pass began, including null.
    if (l2 != 0L) {
      this.escKey.setControllerType(controllerType);
      this.f1Key.setControllerType(controllerType);
      this.f2Key.setControllerType(controllerType);
      this.f11Key.setControllerType(controllerType);
      this.f12Key.setControllerType(controllerType);
      this.f3Key.setControllerType(controllerType);
      this.f4Key.setControllerType(controllerType);
      this.f5Key.setControllerType(controllerType);
      this.f6Key.setControllerType(controllerType);
      this.f7Key.setControllerType(controllerType);
      this.f8Key.setControllerType(controllerType);
      this.f9Key.setControllerType(controllerType);
      this.f10Key.setControllerType(controllerType);
      this.graveKey.setControllerType(controllerType);
      this.key1.setControllerType(controllerType);
      this.key0.setControllerType(controllerType);
      this.minusKey.setControllerType(controllerType);
      this.equalsKey.setControllerType(controllerType);
      this.backspaceKey.setControllerType(controllerType);
      this.key2.setControllerType(controllerType);
      this.key3.setControllerType(controllerType);
      this.key4.setControllerType(controllerType);
      this.key5.setControllerType(controllerType);
      this.key7.setControllerType(controllerType);
      this.key6.setControllerType(controllerType);
      this.key8.setControllerType(controllerType);
      this.key9.setControllerType(controllerType);
      this.tabKey.setControllerType(controllerType);
      this.qKey.setControllerType(controllerType);
      this.pKey.setControllerType(controllerType);
      this.leftBracketKey.setControllerType(controllerType);
      this.rightBracketKey.setControllerType(controllerType);
      this.backslashKey.setControllerType(controllerType);
      this.wKey.setControllerType(controllerType);
      this.eKey.setControllerType(controllerType);
      this.rKey.setControllerType(controllerType);
      this.tKey.setControllerType(controllerType);
      this.yKey.setControllerType(controllerType);
      this.uKey.setControllerType(controllerType);
      this.iKey.setControllerType(controllerType);
      this.oKey.setControllerType(controllerType);
      this.capsKey.setControllerType(controllerType);
      this.aKey.setControllerType(controllerType);
      this.semicolonKey.setControllerType(controllerType);
      this.quoteKey.setControllerType(controllerType);
      this.enterKey.setControllerType(controllerType);
      this.sKey.setControllerType(controllerType);
      this.dKey.setControllerType(controllerType);
      this.fKey.setControllerType(controllerType);
      this.gKey.setControllerType(controllerType);
      this.hKey.setControllerType(controllerType);
      this.jKey.setControllerType(controllerType);
      this.kKey.setControllerType(controllerType);
      this.lKey.setControllerType(controllerType);
      this.leftShiftKey.setControllerType(controllerType);
      this.zKey.setControllerType(controllerType);
      this.slashKey.setControllerType(controllerType);
      this.rightShiftKey.setControllerType(controllerType);
      this.xKey.setControllerType(controllerType);
      this.cKey.setControllerType(controllerType);
      this.vKey.setControllerType(controllerType);
      this.bKey.setControllerType(controllerType);
      this.mKey.setControllerType(controllerType);
      this.nKey.setControllerType(controllerType);
      this.commaKey.setControllerType(controllerType);
      this.periodKey.setControllerType(controllerType);
      this.leftCtrlKey.setControllerType(controllerType);
      this.leftWinKey.setControllerType(controllerType);
      this.leftAltKey.setControllerType(controllerType);
      this.spaceKey.setControllerType(controllerType);
      this.rightAltKey.setControllerType(controllerType);
      this.rightWinKey.setControllerType(controllerType);
      this.rightCtrlKey.setControllerType(controllerType);
    } 
    // Every child is flushed on each pass, whichever bits were set, so work queued inside a key
    // binding is applied during this call as well. The flush order here differs from the order of
    // the updates above.
    this.escKey.executePendingBindings();
    this.f1Key.executePendingBindings();
    this.f2Key.executePendingBindings();
    this.f3Key.executePendingBindings();
    this.f4Key.executePendingBindings();
    this.f5Key.executePendingBindings();
    this.f6Key.executePendingBindings();
    this.f7Key.executePendingBindings();
    this.f8Key.executePendingBindings();
    this.f9Key.executePendingBindings();
    this.f10Key.executePendingBindings();
    this.f11Key.executePendingBindings();
    this.f12Key.executePendingBindings();
    this.graveKey.executePendingBindings();
    this.key1.executePendingBindings();
    this.key2.executePendingBindings();
    this.key3.executePendingBindings();
    this.key4.executePendingBindings();
    this.key5.executePendingBindings();
    this.key6.executePendingBindings();
    this.key7.executePendingBindings();
    this.key8.executePendingBindings();
    this.key9.executePendingBindings();
    this.key0.executePendingBindings();
    this.minusKey.executePendingBindings();
    this.equalsKey.executePendingBindings();
    this.backspaceKey.executePendingBindings();
    this.tabKey.executePendingBindings();
    this.qKey.executePendingBindings();
    this.wKey.executePendingBindings();
    this.eKey.executePendingBindings();
    this.rKey.executePendingBindings();
    this.tKey.executePendingBindings();
    this.yKey.executePendingBindings();
    this.uKey.executePendingBindings();
    this.iKey.executePendingBindings();
    this.oKey.executePendingBindings();
    this.pKey.executePendingBindings();
    this.leftBracketKey.executePendingBindings();
    this.rightBracketKey.executePendingBindings();
    this.backslashKey.executePendingBindings();
    this.capsKey.executePendingBindings();
    this.aKey.executePendingBindings();
    this.sKey.executePendingBindings();
    this.dKey.executePendingBindings();
    this.fKey.executePendingBindings();
    this.gKey.executePendingBindings();
    this.hKey.executePendingBindings();
    this.jKey.executePendingBindings();
    this.kKey.executePendingBindings();
    this.lKey.executePendingBindings();
    this.semicolonKey.executePendingBindings();
    this.quoteKey.executePendingBindings();
    this.enterKey.executePendingBindings();
    this.leftShiftKey.executePendingBindings();
    this.zKey.executePendingBindings();
    this.xKey.executePendingBindings();
    this.cKey.executePendingBindings();
    this.vKey.executePendingBindings();
    this.bKey.executePendingBindings();
    this.nKey.executePendingBindings();
    this.mKey.executePendingBindings();
    this.commaKey.executePendingBindings();
    this.periodKey.executePendingBindings();
    this.slashKey.executePendingBindings();
    this.rightShiftKey.executePendingBindings();
    this.leftCtrlKey.executePendingBindings();
    this.leftWinKey.executePendingBindings();
    this.leftAltKey.executePendingBindings();
    this.spaceKey.executePendingBindings();
    this.rightAltKey.executePendingBindings();
    this.rightWinKey.executePendingBindings();
    this.rightCtrlKey.executePendingBindings();
  }
  
  /**
   * Returns true if this binding has any dirty bit or any key binding reports pending work. Its
   * own flags are checked first under the lock, and the walk stops at the first child that answers
   * true.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock that executeBindings, invalidateAll and the setters
      // use.
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Each key binding is asked separately because each keeps its own pending state, which this
    // binding's flags do not reflect.
    if (this.escKey.hasPendingBindings())
      return true; 
    if (this.f1Key.hasPendingBindings())
      return true; 
    if (this.f2Key.hasPendingBindings())
      return true; 
    if (this.f3Key.hasPendingBindings())
      return true; 
    if (this.f4Key.hasPendingBindings())
      return true; 
    if (this.f5Key.hasPendingBindings())
      return true; 
    if (this.f6Key.hasPendingBindings())
      return true; 
    if (this.f7Key.hasPendingBindings())
      return true; 
    if (this.f8Key.hasPendingBindings())
      return true; 
    if (this.f9Key.hasPendingBindings())
      return true; 
    if (this.f10Key.hasPendingBindings())
      return true; 
    if (this.f11Key.hasPendingBindings())
      return true; 
    if (this.f12Key.hasPendingBindings())
      return true; 
    if (this.graveKey.hasPendingBindings())
      return true; 
    if (this.key1.hasPendingBindings())
      return true; 
    if (this.key2.hasPendingBindings())
      return true; 
    if (this.key3.hasPendingBindings())
      return true; 
    if (this.key4.hasPendingBindings())
      return true; 
    if (this.key5.hasPendingBindings())
      return true; 
    if (this.key6.hasPendingBindings())
      return true; 
    if (this.key7.hasPendingBindings())
      return true; 
    if (this.key8.hasPendingBindings())
      return true; 
    if (this.key9.hasPendingBindings())
      return true; 
    if (this.key0.hasPendingBindings())
      return true; 
    if (this.minusKey.hasPendingBindings())
      return true; 
    if (this.equalsKey.hasPendingBindings())
      return true; 
    if (this.backspaceKey.hasPendingBindings())
      return true; 
    if (this.tabKey.hasPendingBindings())
      return true; 
    if (this.qKey.hasPendingBindings())
      return true; 
    if (this.wKey.hasPendingBindings())
      return true; 
    if (this.eKey.hasPendingBindings())
      return true; 
    if (this.rKey.hasPendingBindings())
      return true; 
    if (this.tKey.hasPendingBindings())
      return true; 
    if (this.yKey.hasPendingBindings())
      return true; 
    if (this.uKey.hasPendingBindings())
      return true; 
    if (this.iKey.hasPendingBindings())
      return true; 
    if (this.oKey.hasPendingBindings())
      return true; 
    if (this.pKey.hasPendingBindings())
      return true; 
    if (this.leftBracketKey.hasPendingBindings())
      return true; 
    if (this.rightBracketKey.hasPendingBindings())
      return true; 
    if (this.backslashKey.hasPendingBindings())
      return true; 
    if (this.capsKey.hasPendingBindings())
      return true; 
    if (this.aKey.hasPendingBindings())
      return true; 
    if (this.sKey.hasPendingBindings())
      return true; 
    if (this.dKey.hasPendingBindings())
      return true; 
    if (this.fKey.hasPendingBindings())
      return true; 
    if (this.gKey.hasPendingBindings())
      return true; 
    if (this.hKey.hasPendingBindings())
      return true; 
    if (this.jKey.hasPendingBindings())
      return true; 
    if (this.kKey.hasPendingBindings())
      return true; 
    if (this.lKey.hasPendingBindings())
      return true; 
    if (this.semicolonKey.hasPendingBindings())
      return true; 
    if (this.quoteKey.hasPendingBindings())
      return true; 
    if (this.enterKey.hasPendingBindings())
      return true; 
    if (this.leftShiftKey.hasPendingBindings())
      return true; 
    if (this.zKey.hasPendingBindings())
      return true; 
    if (this.xKey.hasPendingBindings())
      return true; 
    if (this.cKey.hasPendingBindings())
      return true; 
    if (this.vKey.hasPendingBindings())
      return true; 
    if (this.bKey.hasPendingBindings())
      return true; 
    if (this.nKey.hasPendingBindings())
      return true; 
    if (this.mKey.hasPendingBindings())
      return true; 
    if (this.commaKey.hasPendingBindings())
      return true; 
    if (this.periodKey.hasPendingBindings())
      return true; 
    if (this.slashKey.hasPendingBindings())
      return true; 
    if (this.rightShiftKey.hasPendingBindings())
      return true; 
    if (this.leftCtrlKey.hasPendingBindings())
      return true; 
    if (this.leftWinKey.hasPendingBindings())
      return true; 
    if (this.leftAltKey.hasPendingBindings())
      return true; 
    if (this.spaceKey.hasPendingBindings())
      return true; 
    if (this.rightAltKey.hasPendingBindings())
      return true; 
    if (this.rightWinKey.hasPendingBindings())
      return true; 
    if (this.rightCtrlKey.hasPendingBindings())
      return true; 
    // Reached only when this binding has no dirty bit and every key binding reports nothing
    // pending.
    return false;
  }
  
  /**
   * Forces a complete rebind. It sets the flags to exactly 4, a bit that both masks in
   * executeBindings (0x5 and 0x6) include, so names, controller types, labels and input kinds are
   * all reapplied. Assigning rather than OR-ing drops any pending 0x1 or 0x2 bit, whose work the 4
   * bit already triggers.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 4L;
    } 
    // Each child is invalidated too, so its own views are refreshed when executeBindings flushes
    // it.
    this.escKey.invalidateAll();
    this.f1Key.invalidateAll();
    this.f2Key.invalidateAll();
    this.f3Key.invalidateAll();
    this.f4Key.invalidateAll();
    this.f5Key.invalidateAll();
    this.f6Key.invalidateAll();
    this.f7Key.invalidateAll();
    this.f8Key.invalidateAll();
    this.f9Key.invalidateAll();
    this.f10Key.invalidateAll();
    this.f11Key.invalidateAll();
    this.f12Key.invalidateAll();
    this.graveKey.invalidateAll();
    this.key1.invalidateAll();
    this.key2.invalidateAll();
    this.key3.invalidateAll();
    this.key4.invalidateAll();
    this.key5.invalidateAll();
    this.key6.invalidateAll();
    this.key7.invalidateAll();
    this.key8.invalidateAll();
    this.key9.invalidateAll();
    this.key0.invalidateAll();
    this.minusKey.invalidateAll();
    this.equalsKey.invalidateAll();
    this.backspaceKey.invalidateAll();
    this.tabKey.invalidateAll();
    this.qKey.invalidateAll();
    this.wKey.invalidateAll();
    this.eKey.invalidateAll();
    this.rKey.invalidateAll();
    this.tKey.invalidateAll();
    this.yKey.invalidateAll();
    this.uKey.invalidateAll();
    this.iKey.invalidateAll();
    this.oKey.invalidateAll();
    this.pKey.invalidateAll();
    this.leftBracketKey.invalidateAll();
    this.rightBracketKey.invalidateAll();
    this.backslashKey.invalidateAll();
    this.capsKey.invalidateAll();
    this.aKey.invalidateAll();
    this.sKey.invalidateAll();
    this.dKey.invalidateAll();
    this.fKey.invalidateAll();
    this.gKey.invalidateAll();
    this.hKey.invalidateAll();
    this.jKey.invalidateAll();
    this.kKey.invalidateAll();
    this.lKey.invalidateAll();
    this.semicolonKey.invalidateAll();
    this.quoteKey.invalidateAll();
    this.enterKey.invalidateAll();
    this.leftShiftKey.invalidateAll();
    this.zKey.invalidateAll();
    this.xKey.invalidateAll();
    this.cKey.invalidateAll();
    this.vKey.invalidateAll();
    this.bKey.invalidateAll();
    this.nKey.invalidateAll();
    this.mKey.invalidateAll();
    this.commaKey.invalidateAll();
    this.periodKey.invalidateAll();
    this.slashKey.invalidateAll();
    this.rightShiftKey.invalidateAll();
    this.leftCtrlKey.invalidateAll();
    this.leftWinKey.invalidateAll();
    this.leftAltKey.invalidateAll();
    this.spaceKey.invalidateAll();
    this.rightAltKey.invalidateAll();
    this.rightWinKey.invalidateAll();
    this.rightCtrlKey.invalidateAll();
    // Requests a rebind so the bits set above are acted on. Without this call nothing would run
    // until another change requested one.
    requestRebind();
  }
  
  /**
   * Always returns false, ignoring all three of its arguments.
   */
  @Override
  public final boolean V(Object paramObject, int paramInt1, int paramInt2) {
    return false;
  }
  
  /**
   * Stores the model, sets bit 0x1, announces property 25 and asks for a rebind. Bit 0x1 alone
   * recomputes only key names, not labels, input kinds or controller types. Example: flags of 0
   * become 1, giving l1 = 1 and l2 = 0.
   */
  @Override
  public final void setModel(ButtonAction paramButtonAction) {
    // executeBindings only checks this value for null, so replacing one non-null model with
    // another leaves every key name unchanged.
    this.modelHolder = paramButtonAction;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    } 
    // Property id 25 is the same id that setVariable routes to this method.
    notifyPropertyChanged(25);
    // Bits from several setter calls made before the rebind runs accumulate in dirtyFlags, so one
    // pass of executeBindings handles them together.
    requestRebind();
  }
  
  /**
   * Stores the controller type, sets bit 0x2, announces property 32 and requests a rebind.
   * Example: setModel then setOptions with no rebind in between gives flags of 1 | 2 = 3, so l1 =
   * 1 and l2 = 2. Both names and controller types update, while labels stay as they are.
   */
  @Override
  public final void setOptions(ControllerType paramControllerType) {
    this.settingsHolder = paramControllerType;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    } 
    // Property id 32 matches the branch in setVariable that calls this setter.
    notifyPropertyChanged(32);
    requestRebind();
  }

  /**
   * Generic entry for callers that know only a variable id: 25 goes to setModel, 32 goes to
   * setOptions, and any other id returns false and changes nothing. For a known id, a value of the
   * wrong type throws ClassCastException at the cast, while null passes the cast and is stored.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 25) {
      setModel((ButtonAction) variable);
    } else if (variableId == 32) {
      setOptions((ControllerType) variable);
    } else {
      return false;
    }
    // True tells the caller that the id was recognized and the value was applied.
    return true;
  }
}
