/*
 * Turns an inflated layout into its data-binding object, and turns a root tag back into a layout
 * resource id. The static table layoutIds maps each R.layout resource id to a local number from 1
 * to 78. getDataBinder looks up that number, insists that the root view carries a tag, and
 * dispatches in blocks of 50: numbers 1 to 50 go to bindFirstLayouts and 51 to 78 go to an inline
 * switch. Each case compares the tag with the default-folder and, where one exists, the
 * landscape-folder name, then builds the matching binding class. Some classes are built straight
 * from the root view; others are assembled here from views collected by InlineBindings.mapViews.
 * Unlisted layouts yield null, and a listed layout whose tag matches no variant throws
 * IllegalArgumentException.
 */
package com.jb.bluetoothbuttons;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.ActivityMainBinding;
import app.databinding.InlineBindings;
import app.databinding.ActivityMainLandBinding;
import app.databinding.MainHeaderBinding;
import app.databinding.ButtonListBindingImpl;
import app.databinding.ButtonPropertiesBinding2;
import app.databinding.ButtonPropertiesBinding4;
import app.databinding.ButtonPropertiesBindingImpl;
import app.databinding.ButtonPropertiesBindingImpl2;
import app.databinding.CardItemBinding;
import app.databinding.ConnectAnimationBinding;
import app.databinding.ConnectionBinding;
import app.databinding.ConnectionWizardBinding2;
import app.databinding.ConnectionWizardBinding3;
import app.databinding.ConnectionWizardBinding6;
import app.databinding.ConnectionWizardBinding8;
import app.databinding.ConnectionWizardBinding9;
import app.databinding.ConnectionWizardBinding11;
import app.databinding.ConnectionWizardBinding12;
import app.databinding.ConnectionWizardBindingImpl;
import app.databinding.ConnectionWizardBindingImpl2;
import app.databinding.ConnectionWizardBindingImpl3;
import app.databinding.ConnectionWizardFragmentBinding;
import app.databinding.ConnectionWizardOsSelectionBinding;
import app.databinding.ConnectionWizardSelectOsLandBinding;
import app.databinding.ConnectionWizardStepBinding;
import app.databinding.ConnectionsBinding;
import app.databinding.ConnectionsBinding3;
import app.databinding.ConnectionsBindingImpl;
import app.databinding.ContactFormBindingImpl;
import app.databinding.ControllerBinding3;
import app.databinding.ControllerBindingImpl;
import app.databinding.ControllerStatusBinding;
import app.databinding.DeviceCardBinding;
import app.databinding.DeviceListItemBinding;
import app.databinding.FragmentLayoutRenderBinding;
import app.databinding.HelpAndContactBinding3;
import app.databinding.HelpAndContactBinding4;
import app.databinding.HelpAndContactBinding5;
import app.databinding.HelpContactBinding;
import app.databinding.HelpContactBinding2;
import app.databinding.HorizontalListBinding;
import app.databinding.IconItemBinding;
import app.databinding.ImageBinding;
import app.databinding.LayoutEditorBinding2;
import app.databinding.LayoutEditorBindingImpl;
import app.databinding.LayoutLibraryBinding;
import app.databinding.LayoutLibraryBindingImpl;
import app.databinding.LayoutListBinding2;
import app.databinding.LayoutUpgradeToPremiumBinding;
import app.databinding.ListItemDevicesBinding;
import app.databinding.MainContentBinding;
import app.databinding.PairingProgressBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.ProfileEditorBinding;
import app.databinding.ProfilesFragmentBinding;
import app.databinding.PropertiesKeyboardSegmentMainBinding;
import app.databinding.PropertiesKeyboardSegmentMainCompactedBinding;
import app.databinding.ButtonPropertiesFragmentBinding;
import app.databinding.ButtonPropertiesContentBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.ButtonPropertiesBinding9;
import app.databinding.RecyclerBinding;
import app.databinding.RenderCardBinding;
import app.databinding.ServiceAgreementBinding;
import app.databinding.MainBinding;
import app.databinding.AnalogButtonBinding;
import app.databinding.DialBinding;
import app.databinding.LayoutSelectorBinding;
import app.databinding.ScrollHorizontalBindingImpl;
import app.databinding.ScrollVerticalItemBinding;
import app.databinding.CircleButtonBinding;
import app.databinding.ButtonItemBindingImpl;
import app.databinding.TouchPadBinding;
import app.databinding.TemplateHidGameControllerBinding;
import app.databinding.TemplateHidGameControllerLandBinding;
import app.databinding.StandardCircleButtonsBindingImpl;
import app.databinding.DpadBinding;
import app.databinding.HidLayoutBinding;
import app.databinding.HidTouchpadKeyboardBinding;
import app.databinding.KeyboardSelectorBinding;
import app.databinding.KeyboardBinding;
import app.databinding.KeyboardLayoutBinding;
import app.databinding.MainBindingImpl;
import app.databinding.KeyboardLayoutBinding4;
import app.databinding.KeyboardLayoutBinding2;
import app.databinding.KeyboardLayoutBinding3;
import app.databinding.TemplateHidKeyboardNumKeysBinding;
import app.databinding.RemoteButtonsBinding;
import app.databinding.RemoteButtonsAltBinding;
import app.databinding.TemplateHidNumPadBinding;
import app.databinding.TemplateHidNumPadBinding;
import app.databinding.ControllerLayoutBinding;
import app.databinding.TemplateButtonBinding;
import app.databinding.ButtonPanelBinding2;
import app.databinding.LayoutEditorBinding5;
import app.databinding.MainBinding2;
import app.databinding.VideoBindingImpl;
import app.databinding.WizardStepBinding;
import app.databinding.YesNoDialogBinding;

import com.google.android.material.navigation.NavigationView;
import com.jb.bluetoothbuttons.buttons.Analog;
import com.jb.bluetoothbuttons.buttons.Button;
import com.jb.bluetoothbuttons.buttons.CircleButton;
import com.jb.bluetoothbuttons.buttons.Dial;
import com.jb.bluetoothbuttons.buttons.LayoutSelector;
import com.jb.bluetoothbuttons.buttons.ScrollHorizontal;
import com.jb.bluetoothbuttons.buttons.ScrollVertical;
import com.jb.bluetoothbuttons.buttons.TouchPad;

import java.util.ArrayList;
import java.util.List;

import util.Strings;

/**
 * As a DataBinderMapper this class is handed a layout resource id and an inflated root view, and
 * returns a binding object. It returns null for any layout id that layoutIds does not list, and it
 * declares one further mapper in collectDependencies. Every method reads the shared static table
 * layoutIds, so the table and the case labels below must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the local ids 1 to 78. The initial capacity of
   * 78 equals the number of entries put in the static block, so the array does not have to grow
   * while it is filled. SparseIntArray.get returns 0 for a missing key, which is why local
   * numbering starts at 1. getDataBinder and getLayoutId both test for a value greater than zero
   * to mean the layout is listed.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(78);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any method can read it. Each number here must match a case label below. For example,
    // activity_main is put with 4, and case 4 in bindFirstLayouts builds its binding. If an entry
    // is renumbered without moving its case, that layout would get another layout's binding code,
    // and with it a tag mismatch and an IllegalArgumentException.
    layoutIds.put(R.layout.activity_connection_wizard, 1);
    layoutIds.put(R.layout.activity_controller, 2);
    layoutIds.put(R.layout.activity_layout_editor, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_service_agreement, 5);
    layoutIds.put(R.layout.app_bar_main, 6);
    layoutIds.put(R.layout.connection_wizard_assign_profile, 7);
    layoutIds.put(R.layout.connection_wizard_fix_check_problem, 8);
    layoutIds.put(R.layout.connection_wizard_fix_unpair_and_reconnect, 9);
    layoutIds.put(R.layout.connection_wizard_item_os, 10);
    layoutIds.put(R.layout.connection_wizard_manual_pair, 11);
    layoutIds.put(R.layout.connection_wizard_nf_other_paired, 12);
    layoutIds.put(R.layout.connection_wizard_nf_saved_device, 13);
    layoutIds.put(R.layout.connection_wizard_pairing, 14);
    layoutIds.put(R.layout.connection_wizard_search, 15);
    layoutIds.put(R.layout.connection_wizard_select_os, 16);
    layoutIds.put(R.layout.connection_wizard_select_service, 17);
    layoutIds.put(R.layout.connection_wizard_start, 18);
    layoutIds.put(R.layout.connection_wizard_starting_hid, 19);
    layoutIds.put(R.layout.connection_wizard_test, 20);
    layoutIds.put(R.layout.dialog_layout_edit_device, 21);
    layoutIds.put(R.layout.fragment_button_properties, 22);
    layoutIds.put(R.layout.fragment_connections, 23);
    layoutIds.put(R.layout.fragment_help_and_contact, 24);
    layoutIds.put(R.layout.fragment_layout_library, 25);
    layoutIds.put(R.layout.fragment_layout_list, 26);
    layoutIds.put(R.layout.fragment_layout_render, 27);
    layoutIds.put(R.layout.fragment_profiles, 28);
    layoutIds.put(R.layout.fragment_yes_no, 29);
    layoutIds.put(R.layout.layout_controller_activity_pop_up, 30);
    layoutIds.put(R.layout.layout_device_tutorial, 31);
    layoutIds.put(R.layout.layout_dialog_request_layout, 32);
    layoutIds.put(R.layout.layout_list_video_tutorials, 33);
    layoutIds.put(R.layout.layout_report_form, 34);
    layoutIds.put(R.layout.layout_sign_in, 35);
    layoutIds.put(R.layout.layout_upgrade_to_premium, 36);
    layoutIds.put(R.layout.list_item_button_icon, 37);
    layoutIds.put(R.layout.list_item_devices, 38);
    layoutIds.put(R.layout.list_item_layout_bullets, 39);
    layoutIds.put(R.layout.list_item_layout_library, 40);
    layoutIds.put(R.layout.list_item_layouts, 41);
    layoutIds.put(R.layout.list_item_profiles, 42);
    layoutIds.put(R.layout.list_item_simple_text_list, 43);
    layoutIds.put(R.layout.list_item_videos, 44);
    layoutIds.put(R.layout.list_layouts, 45);
    layoutIds.put(R.layout.list_profile_layouts, 46);
    layoutIds.put(R.layout.properties_game_controller, 47);
    layoutIds.put(R.layout.properties_keyboard, 48);
    layoutIds.put(R.layout.properties_keyboard_segment_arrow_num_pad, 49);
    layoutIds.put(R.layout.properties_keyboard_segment_main, 50);
    layoutIds.put(R.layout.properties_keyboard_segment_main_compacted, 51);
    layoutIds.put(R.layout.properties_keyboard_visual, 52);
    layoutIds.put(R.layout.properties_media_controls, 53);
    layoutIds.put(R.layout.properties_mouse, 54);
    layoutIds.put(R.layout.template_button_analog_stick, 55);
    layoutIds.put(R.layout.template_button_circular_dial, 56);
    layoutIds.put(R.layout.template_button_layout_selector, 57);
    layoutIds.put(R.layout.template_button_scroll_horizontal, 58);
    layoutIds.put(R.layout.template_button_scroll_vertical, 59);
    layoutIds.put(R.layout.template_button_standard_circle_button, 60);
    layoutIds.put(R.layout.template_button_standard_square_key, 61);
    layoutIds.put(R.layout.template_button_touchpad, 62);
    layoutIds.put(R.layout.template_hid_game_controller, 63);
    layoutIds.put(R.layout.template_hid_game_pad_abxy_button, 64);
    layoutIds.put(R.layout.template_hid_game_pad_d_dpad, 65);
    layoutIds.put(R.layout.template_hid_keyboard, 66);
    layoutIds.put(R.layout.template_hid_keyboard_and_mouse, 67);
    layoutIds.put(R.layout.template_hid_keyboard_extended_keys, 68);
    layoutIds.put(R.layout.template_hid_keyboard_full, 69);
    layoutIds.put(R.layout.template_hid_keyboard_main, 70);
    layoutIds.put(R.layout.template_hid_keyboard_main_compacted, 71);
    layoutIds.put(R.layout.template_hid_keyboard_num_keys, 72);
    layoutIds.put(R.layout.template_hid_media_controller, 73);
    layoutIds.put(R.layout.template_hid_num_pad, 74);
    layoutIds.put(R.layout.template_hid_presentation_remote, 75);
    layoutIds.put(R.layout.template_hid_touchpad_buttons, 76);
    layoutIds.put(R.layout.transformation_guides, 77);
    // 78 is the highest local id. With blocks of 50 it lands in block 1, since (78 - 1) / 50 = 1,
    // so the second switch in getDataBinder handles it. Any entry added past 100 would compute
    // block 2, and getDataBinder has no branch for that block, so such a layout would get null.
    layoutIds.put(R.layout.webview_video_player, 78);
  }

  // Resolves the bindings for the localized layout ids 1 to 50.
  public static ViewDataBinding bindFirstLayouts(View view, int localizedLayoutId, Object tag) {
      // getDataBinder only calls this with local ids 1 to 50, and each of those has a case. Any
      // other value reaches default and returns null. Every case compares in the form
      // "literal".equals(tag). Because the String literal is the receiver, a tag that is not a
      // String simply fails the comparison and falls through to the throw, and no
      // NullPointerException or cast can occur here.
      switch(localizedLayoutId) {
        case  1: {
          // Root tags take the form folder/name_0. This layout has only the default "layout"
          // folder variant, so every other tag, including a "layout-land" one, falls through to
          // the exception.
          if ("layout/activity_connection_wizard_0".equals(tag)) {
            return new ConnectionWizardBinding2(view);
          }
          // Strings.concat receives the layout name text and the received tag object to build the
          // message. The tag is passed whatever its type, so the failing folder or layout can be
          // read from the message.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_connection_wizard is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/activity_controller_0".equals(tag)) {
            // Bindings created with a one-argument constructor take only the root view and do
            // their own setup. This mapper adds nothing after construction, unlike the cases that
            // call InlineBindings.mapViews.
            return new ControllerBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_controller is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/activity_layout_editor_0".equals(tag)) {
            return new LayoutEditorBinding2(view);
          }
          // This layout also has a landscape variant, with its own binding class. The two literals
          // differ, so a tag matches at most one of them, and the order of the two checks does not
          // change the result.
          if ("layout-land/activity_layout_editor_0".equals(tag)) {
            return new LayoutEditorBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_layout_editor is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout-land/activity_main_0".equals(tag)) {
            // The includes table is passed through to mapViews together with the view-id table.
            // Slots 1, 2 and 3 of the result are then cast to binding classes rather than to
            // views, so those slots carry the bindings of included layouts.
            Object includedLayouts = ActivityMainLandBinding.INCLUDES;
            // The count 6 sets the number of slots, and indices 0 to 5 are each read below, so the
            // count cannot be lower than 6. Both activity_main branches use the same count and the
            // same slot meanings.
            Object[] bindings = InlineBindings.mapViews(view, 6, includedLayouts, ActivityMainLandBinding.VIEW_IDS);
            // The casts fix the slot layout: 0 is the drawer, 1 the app bar binding, 2 the sign-in
            // binding, 3 the upgrade binding, 4 the fragment container, and 5 the navigation view.
            // If a slot holds a different type, the cast throws ClassCastException before any
            // binding exists.
            MainHeaderBinding appBarMain = (MainHeaderBinding) bindings[1];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            MainBinding signIn = (MainBinding) bindings[2];
            NavigationView navigationView = (NavigationView) bindings[5];
            MainBinding2 upgradeToPremium = (MainBinding2) bindings[3];
            // The first argument is null because this method never receives the
            // DataBindingComponent that getDataBinder is given. The slots are passed in a fixed
            // order: root, app bar, drawer, sign-in, navigation view, then upgrade. Swapping two
            // arguments of the same type would compile but bind the wrong child.
            ActivityMainLandBinding binding = new ActivityMainLandBinding(null, view, appBarMain, drawerLayout, signIn, navigationView, upgradeToPremium);
            // -1L is the long value with all 64 bits set, so every flag in the binding starts
            // raised before invalidateAll is called.
            binding.mDirtyFlags = -1L;
            // The binding's constructor links the included bindings to it.
            // The drawer's plain tag is cleared once the binding is built. Only the keyed
            // R.id.dataBinding tag set below keeps a reference to the binding.
            binding.drawer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            // invalidateAll is the last step before the binding is returned, after its fields and
            // both kinds of tag are in place.
            binding.invalidateAll();
            return binding;
          }
          // The default-folder variant reads ActivityMainBinding's own includes and view-id
          // tables, but uses the same six slots with the same meanings as the landscape branch
          // above. If the slot order of either layout changes, the casts in that branch must
          // change with it.
          if ("layout/activity_main_0".equals(tag)) {
            Object includedLayouts = ActivityMainBinding.sIncludes;
            Object[] bindings = InlineBindings.mapViews(view, 6, includedLayouts, ActivityMainBinding.sViewsWithIds);
            MainHeaderBinding appBarMain = (MainHeaderBinding) bindings[1];
            FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[4];
            DrawerLayout drawerLayout = (DrawerLayout) bindings[0];
            MainBinding signIn = (MainBinding) bindings[2];
            NavigationView navigationView = (NavigationView) bindings[5];
            MainBinding2 upgradeToPremium = (MainBinding2) bindings[3];
            ActivityMainBinding binding = new ActivityMainBinding(null, view, appBarMain, drawerLayout, signIn, navigationView, upgradeToPremium);
            binding.mDirtyFlags = -1L;
            // The binding's constructor links the included bindings to it.
            binding.drawer.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          // This is reached for any tag other than the two activity_main folder variants, for
          // example a tag left over from another layout.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/activity_service_agreement_0".equals(tag)) {
            return new ServiceAgreementBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_service_agreement is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new MainContentBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for app_bar_main is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/connection_wizard_assign_profile_0".equals(tag)) {
            return new ConnectionWizardBinding8(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_assign_profile is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/connection_wizard_fix_check_problem_0".equals(tag)) {
            return new ConnectAnimationBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_fix_check_problem is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/connection_wizard_fix_unpair_and_reconnect_0".equals(tag)) {
            return new ConnectionWizardBinding11(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_fix_unpair_and_reconnect is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/connection_wizard_item_os_0".equals(tag)) {
            return new ConnectionWizardBinding12(view);
          }
          if ("layout-land/connection_wizard_item_os_0".equals(tag)) {
            // In the landscape folder, connection_wizard_item_os is bound by a different class
            // from the one used for the default folder.
            return new WizardStepBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_item_os is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/connection_wizard_manual_pair_0".equals(tag)) {
            return new ConnectionWizardBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_manual_pair is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/connection_wizard_nf_other_paired_0".equals(tag)) {
            return new ConnectionWizardBinding3(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_nf_other_paired is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/connection_wizard_nf_saved_device_0".equals(tag)) {
            return new ConnectionWizardBindingImpl2(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_nf_saved_device is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/connection_wizard_pairing_0".equals(tag)) {
            return new PairingProgressBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_pairing is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/connection_wizard_search_0".equals(tag)) {
            return new ConnectionWizardBindingImpl3(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_search is invalid. Received: ", tag));
        }
        case  16: {
          // The landscape literal is tested first here. Since the two literals differ, this order
          // makes no difference to which binding is built.
          if ("layout-land/connection_wizard_select_os_0".equals(tag)) {
            return new ConnectionWizardSelectOsLandBinding(view);
          }
          if ("layout/connection_wizard_select_os_0".equals(tag)) {
            return new ConnectionWizardOsSelectionBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_select_os is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/connection_wizard_select_service_0".equals(tag)) {
            return new ConnectionWizardBinding6(view);
          }
          if ("layout-land/connection_wizard_select_service_0".equals(tag)) {
            return new ConnectionWizardFragmentBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_select_service is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/connection_wizard_start_0".equals(tag)) {
            return new ConnectionWizardStepBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_start is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/connection_wizard_starting_hid_0".equals(tag)) {
            return new ConnectionWizardBinding9(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_starting_hid is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/connection_wizard_test_0".equals(tag)) {
            return new ControllerStatusBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for connection_wizard_test is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/dialog_layout_edit_device_0".equals(tag)) {
            return new ConnectionsBinding3(view);
          }
          if ("layout-land/dialog_layout_edit_device_0".equals(tag)) {
            // dialog_layout_edit_device has two variants, and each folder maps to its own
            // Connections binding class.
            return new ConnectionsBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for dialog_layout_edit_device is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/fragment_button_properties_0".equals(tag)) {
            return new ButtonPropertiesBinding2(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_button_properties is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/fragment_connections_0".equals(tag)) {
            return new ConnectionsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_connections is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/fragment_help_and_contact_0".equals(tag)) {
            return new HelpAndContactBinding3(view);
          }
          if ("layout-land/fragment_help_and_contact_0".equals(tag)) {
            return new HelpAndContactBinding4(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_help_and_contact is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/fragment_layout_library_0".equals(tag)) {
            return new LayoutLibraryBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_layout_library is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/fragment_layout_list_0".equals(tag)) {
            return new LayoutListBinding2(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_layout_list is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/fragment_layout_render_0".equals(tag)) {
            // This layout needs only one slot, with no includes table and no view-id table. Slot 0
            // must be a ConstraintLayout, or the cast throws. Index [0] is read directly from the
            // returned array.
            ConstraintLayout container = (ConstraintLayout) InlineBindings.mapViews(view, 1, null, null)[0];
            FragmentLayoutRenderBinding binding = new FragmentLayoutRenderBinding(null, view, container);
            binding.mDirtyFlags = -1L;
            // The plain tag of rootLayout is cleared here. The binding is then stored on the root
            // view under the R.id.dataBinding key, which View keeps separately from the plain tag,
            // so clearing one does not remove the other.
            binding.rootLayout.setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_layout_render is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/fragment_profiles_0".equals(tag)) {
            return new ProfilesFragmentBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_profiles is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/fragment_yes_no_0".equals(tag)) {
            return new YesNoDialogBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_yes_no is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/layout_controller_activity_pop_up_0".equals(tag)) {
            return new ControllerBinding3(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_controller_activity_pop_up is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/layout_device_tutorial_0".equals(tag)) {
            return new DeviceListItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_device_tutorial is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/layout_dialog_request_layout_0".equals(tag)) {
            return new LayoutLibraryBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_dialog_request_layout is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout-land/layout_list_video_tutorials_0".equals(tag)) {
            // In the landscape folder the video tutorial list uses HelpContactBinding2, and in the
            // default folder it uses HelpContactBinding.
            return new HelpContactBinding2(view);
          }
          if ("layout/layout_list_video_tutorials_0".equals(tag)) {
            return new HelpContactBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_list_video_tutorials is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/layout_report_form_0".equals(tag)) {
            return new ConnectionBinding(view);
          }
          if ("layout-land/layout_report_form_0".equals(tag)) {
            // The landscape report form gets ContactFormBindingImpl, while the default folder,
            // checked just above, gets ConnectionBinding.
            return new ContactFormBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_report_form is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/layout_sign_in_0".equals(tag)) {
            return new PrivacyPolicyBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_sign_in is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/layout_upgrade_to_premium_0".equals(tag)) {
            return new LayoutUpgradeToPremiumBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for layout_upgrade_to_premium is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/list_item_button_icon_0".equals(tag)) {
            return new IconItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_button_icon is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/list_item_devices_0".equals(tag)) {
            return new ListItemDevicesBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_devices is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/list_item_layout_bullets_0".equals(tag)) {
            return new DeviceCardBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_layout_bullets is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/list_item_layout_library_0".equals(tag)) {
            return new CardItemBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_layout_library is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/list_item_layouts_0".equals(tag)) {
            return new RenderCardBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_layouts is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/list_item_profiles_0".equals(tag)) {
            return new ProfileEditorBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_profiles is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/list_item_simple_text_list_0".equals(tag)) {
            return new HelpAndContactBinding5(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_simple_text_list is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/list_item_videos_0".equals(tag)) {
            return new ImageBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_item_videos is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/list_layouts_0".equals(tag)) {
            return new HorizontalListBinding(view);
          }
          if ("layout-land/list_layouts_0".equals(tag)) {
            // list_layouts is bound by different classes in its two folders: HorizontalListBinding
            // in the default folder and ButtonListBindingImpl in landscape.
            return new ButtonListBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_layouts is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/list_profile_layouts_0".equals(tag)) {
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for list_profile_layouts is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/properties_game_controller_0".equals(tag)) {
            return new ButtonPropertiesBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for properties_game_controller is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/properties_keyboard_0".equals(tag)) {
            return new ButtonPropertiesBinding4(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for properties_keyboard is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/properties_keyboard_segment_arrow_num_pad_0".equals(tag)) {
            return new ButtonPropertiesBindingImpl2(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for properties_keyboard_segment_arrow_num_pad is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/properties_keyboard_segment_main_0".equals(tag)) {
            return new PropertiesKeyboardSegmentMainBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for properties_keyboard_segment_main is invalid. Received: ", tag));
        }
        default:
          // This is only reached for an id outside 1 to 50, which getDataBinder never passes. The
          // null is returned unchanged to the caller.
          return null;
      }
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list is created with capacity 1 because exactly one mapper is added: the base adapters
    // mapper of the androidx data binding library. It is returned alongside this mapper as a
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not a key in layoutIds reads as 0. Such a layout fails the test below,
    // and the method returns null without ever reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read for listed layouts, so an untagged root of an unlisted layout still
      // returns null without throwing. For a listed layout a null tag is fatal, because every case
      // chooses its binding by that tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Localized layout ids are handled in blocks of 50.
      int block = (localizedLayoutId - 1) / 50;
      // Worked examples: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 78 gives 77 / 50 = 1. Block 0 therefore covers exactly 1 to 50, and block 1 covers
      // 51 to 100.
      if (block == 0) {
        // Whatever bindFirstLayouts returns, null included, is returned directly, without falling
        // through to the second block.
        return bindFirstLayouts(view, localizedLayoutId, tag);
      }
      if (block == 1) {
        // Local ids 51 to 78 are handled inline. A block-1 id without a case would break out at
        // default and end in the final return null.
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/properties_keyboard_segment_main_compacted_0".equals(tag)) {
              return new PropertiesKeyboardSegmentMainCompactedBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for properties_keyboard_segment_main_compacted is invalid. Received: ", tag));
          }
          case  52: {
            // Both folder variants of properties_keyboard_visual exist. The landscape one maps to
            // ButtonPropertiesContentBinding and the default one to
            // ButtonPropertiesFragmentBinding.
            if ("layout-land/properties_keyboard_visual_0".equals(tag)) {
              return new ButtonPropertiesContentBinding(view);
            }
            if ("layout/properties_keyboard_visual_0".equals(tag)) {
              return new ButtonPropertiesFragmentBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for properties_keyboard_visual is invalid. Received: ", tag));
          }
          case  53: {
            if ("layout/properties_media_controls_0".equals(tag)) {
              return new ButtonPanelBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for properties_media_controls is invalid. Received: ", tag));
          }
          case  54: {
            if ("layout/properties_mouse_0".equals(tag)) {
              return new ButtonPropertiesBinding9(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for properties_mouse is invalid. Received: ", tag));
          }
          case  55: {
            if ("layout/template_button_analog_stick_0".equals(tag)) {
              Object viewsWithIds = AnalogButtonBinding.viewIds;
              // There are 11 slots and no includes. Slot 0 is the Analog control, slot 1 the
              // label, slots 2 to 9 are guidelines, and slot 10 is a RelativeLayout. Only slots 0
              // and 1 are handed to the binding's constructor.
              Object[] bindings = InlineBindings.mapViews(view, 11, null, AnalogButtonBinding.viewIds);
              Analog analog = (Analog) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline6 = (Guideline) bindings[6];
              Guideline guideline7 = (Guideline) bindings[7];
              Guideline guideline8 = (Guideline) bindings[8];
              Guideline guideline9 = (Guideline) bindings[9];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[10];
              TextView label = (TextView) bindings[1];
              // Only the control and its label reach the binding. The other slots are cast but not
              // stored, so a type change in any of them still fails here with ClassCastException.
              AnalogButtonBinding binding = new AnalogButtonBinding(null, view, analog, label);
              // Each binding class declares its own flag field. This one is dirtyFlags, while
              // others use mDirtyFlags, so the name written here must match the class being built
              // or the code does not compile.
              binding.dirtyFlags = -1L;
              // The plain tags of the two children passed into the binding are cleared before the
              // binding is stored on the root under its key.
              binding.analog.setTag(null);
              binding.label.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_analog_stick is invalid. Received: ", tag));
          }
          case  56: {
            if ("layout/template_button_circular_dial_0".equals(tag)) {
              Object viewsWithIds = DialBinding.VIEW_IDS;
              // There are 12 slots. Slot 0 is the Dial and slot 1 the label, slot 2 and slot 11
              // are RelativeLayouts, and slots 3 to 10 are guidelines. The count has to reach
              // index 11, the highest one read.
              Object[] bindings = InlineBindings.mapViews(view, 12, null, DialBinding.VIEW_IDS);
              Dial dial = (Dial) bindings[0];
              RelativeLayout innerLayout = (RelativeLayout) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline7 = (Guideline) bindings[7];
              Guideline guideline8 = (Guideline) bindings[8];
              Guideline guideline9 = (Guideline) bindings[9];
              Guideline guideline10 = (Guideline) bindings[10];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              Guideline guideline6 = (Guideline) bindings[6];
              RelativeLayout outerLayout = (RelativeLayout) bindings[11];
              TextView label = (TextView) bindings[1];
              DialBinding binding = new DialBinding(null, view, dial, label);
              binding.dirtyFlags = -1L;
              // DialBinding names its two children dialView and valueText. These are the fields
              // whose plain tags are cleared, after the constructor has received the dial and the
              // label.
              binding.dialView.setTag(null);
              binding.valueText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_circular_dial is invalid. Received: ", tag));
          }
          case  57: {
            if ("layout/template_button_layout_selector_0".equals(tag)) {
              Object viewsWithIds = LayoutSelectorBinding.VIEW_INDICES;
              // This template has 6 slots and no label. Slot 0 is the LayoutSelector, slots 1 to 4
              // are guidelines, and slot 5 is a RelativeLayout, so the constructor takes just one
              // child.
              Object[] bindings = InlineBindings.mapViews(view, 6, null, LayoutSelectorBinding.VIEW_INDICES);
              LayoutSelector layoutSelector = (LayoutSelector) bindings[0];
              Guideline guideline1 = (Guideline) bindings[1];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline4 = (Guideline) bindings[4];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[5];
              LayoutSelectorBinding binding = new LayoutSelectorBinding(null, view, layoutSelector);
              binding.dirtyFlags = -1L;
              binding.selector.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_layout_selector is invalid. Received: ", tag));
          }
          case  58: {
            if ("layout/template_button_scroll_horizontal_0".equals(tag)) {
              Object viewsWithIds = ScrollHorizontalBindingImpl.viewIdMap;
              // Cases 58 to 62 share one slot shape with a count of 7: slot 0 is the control, slot
              // 1 the label, slots 2 to 5 are guidelines, and slot 6 is a RelativeLayout. Each
              // case differs only in the control's class and the binding's field names.
              Object[] bindings = InlineBindings.mapViews(view, 7, null, ScrollHorizontalBindingImpl.viewIdMap);
              ScrollHorizontal scrollHorizontal = (ScrollHorizontal) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
              TextView label = (TextView) bindings[1];
              ScrollHorizontalBindingImpl binding = new ScrollHorizontalBindingImpl(null, view, scrollHorizontal, label);
              binding.dirtyFlags = -1L;
              binding.scrollView.setTag(null);
              binding.titleText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_scroll_horizontal is invalid. Received: ", tag));
          }
          case  59: {
            if ("layout/template_button_scroll_vertical_0".equals(tag)) {
              Object viewsWithIds = ScrollVerticalItemBinding.VIEW_IDS;
              Object[] bindings = InlineBindings.mapViews(view, 7, null, ScrollVerticalItemBinding.VIEW_IDS);
              ScrollVertical scrollVertical = (ScrollVertical) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
              TextView label = (TextView) bindings[1];
              ScrollVerticalItemBinding binding = new ScrollVerticalItemBinding(null, view, scrollVertical, label);
              // ScrollVerticalItemBinding uses dirtyFlags and names its children scrollView and
              // verticalText. The field names follow the class, not the shared slot shape.
              binding.dirtyFlags = -1L;
              binding.scrollView.setTag(null);
              binding.verticalText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_scroll_vertical is invalid. Received: ", tag));
          }
          case  60: {
            if ("layout/template_button_standard_circle_button_0".equals(tag)) {
              Object viewsWithIds = CircleButtonBinding.sViewsWithIds;
              Object[] bindings = InlineBindings.mapViews(view, 7, null, CircleButtonBinding.sViewsWithIds);
              CircleButton circleButton = (CircleButton) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
              TextView label = (TextView) bindings[1];
              CircleButtonBinding binding = new CircleButtonBinding(null, view, circleButton, label);
              // CircleButtonBinding and TouchPadBinding use mDirtyFlags, while the neighbouring
              // template bindings use dirtyFlags.
              binding.mDirtyFlags = -1L;
              binding.circleButton.setTag(null);
              binding.label.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_standard_circle_button is invalid. Received: ", tag));
          }
          case  61: {
            if ("layout/template_button_standard_square_key_0".equals(tag)) {
              Object viewsWithIds = ButtonItemBindingImpl.sViewsWithIds;
              Object[] bindings = InlineBindings.mapViews(view, 7, null, ButtonItemBindingImpl.sViewsWithIds);
              Button button = (Button) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
              TextView label = (TextView) bindings[1];
              ButtonItemBindingImpl binding = new ButtonItemBindingImpl(null, view, button, label);
              binding.dirtyFlags = -1L;
              // The square key's binding exposes its children as button and labelView. Both have
              // their plain tags cleared, in the same order used by the other templates.
              binding.button.setTag(null);
              binding.labelView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_standard_square_key is invalid. Received: ", tag));
          }
          case  62: {
            if ("layout/template_button_touchpad_0".equals(tag)) {
              Object viewsWithIds = TouchPadBinding.sViewsWithIds;
              Object[] bindings = InlineBindings.mapViews(view, 7, null, TouchPadBinding.sViewsWithIds);
              TouchPad touchPad = (TouchPad) bindings[0];
              Guideline guideline2 = (Guideline) bindings[2];
              Guideline guideline3 = (Guideline) bindings[3];
              Guideline guideline4 = (Guideline) bindings[4];
              Guideline guideline5 = (Guideline) bindings[5];
              RelativeLayout relativeLayout = (RelativeLayout) bindings[6];
              TextView label = (TextView) bindings[1];
              TouchPadBinding binding = new TouchPadBinding(null, view, touchPad, label);
              binding.mDirtyFlags = -1L;
              binding.touchPad.setTag(null);
              binding.labelText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_button_touchpad is invalid. Received: ", tag));
          }
          case  63: {
            if ("layout-land/template_hid_game_controller_0".equals(tag)) {
              // template_hid_game_controller has distinct binding classes for its landscape and
              // default folders, and the landscape one is checked first.
              return new TemplateHidGameControllerLandBinding(view);
            }
            if ("layout/template_hid_game_controller_0".equals(tag)) {
              return new TemplateHidGameControllerBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_game_controller is invalid. Received: ", tag));
          }
          case  64: {
            if ("layout/template_hid_game_pad_abxy_button_0".equals(tag)) {
              return new StandardCircleButtonsBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_game_pad_abxy_button is invalid. Received: ", tag));
          }
          case  65: {
            if ("layout/template_hid_game_pad_d_dpad_0".equals(tag)) {
              return new DpadBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_game_pad_d_dpad is invalid. Received: ", tag));
          }
          case  66: {
            if ("layout/template_hid_keyboard_0".equals(tag)) {
              return new KeyboardSelectorBinding(view);
            }
            if ("layout-land/template_hid_keyboard_0".equals(tag)) {
              // In the landscape folder the keyboard template is bound by KeyboardLayoutBinding4,
              // and in the default folder by KeyboardSelectorBinding.
              return new KeyboardLayoutBinding4(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard is invalid. Received: ", tag));
          }
          case  67: {
            if ("layout-land/template_hid_keyboard_and_mouse_0".equals(tag)) {
              return new HidTouchpadKeyboardBinding(view);
            }
            if ("layout/template_hid_keyboard_and_mouse_0".equals(tag)) {
              return new HidLayoutBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard_and_mouse is invalid. Received: ", tag));
          }
          case  68: {
            if ("layout/template_hid_keyboard_extended_keys_0".equals(tag)) {
              return new KeyboardBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard_extended_keys is invalid. Received: ", tag));
          }
          case  69: {
            if ("layout-land/template_hid_keyboard_full_0".equals(tag)) {
              // In the landscape folder the full keyboard gets MainBindingImpl, and in the default
              // folder KeyboardLayoutBinding.
              return new MainBindingImpl(view);
            }
            if ("layout/template_hid_keyboard_full_0".equals(tag)) {
              return new KeyboardLayoutBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard_full is invalid. Received: ", tag));
          }
          case  70: {
            if ("layout/template_hid_keyboard_main_0".equals(tag)) {
              return new KeyboardLayoutBinding2(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard_main is invalid. Received: ", tag));
          }
          case  71: {
            if ("layout/template_hid_keyboard_main_compacted_0".equals(tag)) {
              return new KeyboardLayoutBinding3(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard_main_compacted is invalid. Received: ", tag));
          }
          case  72: {
            if ("layout/template_hid_keyboard_num_keys_0".equals(tag)) {
              return new TemplateHidKeyboardNumKeysBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_keyboard_num_keys is invalid. Received: ", tag));
          }
          case  73: {
            if ("layout-land/template_hid_media_controller_0".equals(tag)) {
              return new RemoteButtonsAltBinding(view);
            }
            if ("layout/template_hid_media_controller_0".equals(tag)) {
              return new RemoteButtonsBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_media_controller is invalid. Received: ", tag));
          }
          case  74: {
            if ("layout/template_hid_num_pad_0".equals(tag)) {
              // Both folder variants of template_hid_num_pad build the same class,
              // TemplateHidNumPadBinding, so the folder changes only which literal matches.
              return new TemplateHidNumPadBinding(view);
            }
            if ("layout-land/template_hid_num_pad_0".equals(tag)) {
              return new TemplateHidNumPadBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_num_pad is invalid. Received: ", tag));
          }
          case  75: {
            if ("layout-land/template_hid_presentation_remote_0".equals(tag)) {
              // The presentation remote maps its landscape variant to TemplateButtonBinding and
              // its default variant to ControllerLayoutBinding.
              return new TemplateButtonBinding(view);
            }
            if ("layout/template_hid_presentation_remote_0".equals(tag)) {
              return new ControllerLayoutBinding(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_presentation_remote is invalid. Received: ", tag));
          }
          case  76: {
            if ("layout/template_hid_touchpad_buttons_0".equals(tag)) {
              return new ButtonPanelBinding2(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for template_hid_touchpad_buttons is invalid. Received: ", tag));
          }
          case  77: {
            if ("layout/transformation_guides_0".equals(tag)) {
              Object viewsWithIds = LayoutEditorBinding5.sViewsWithIds;
              // There are 36 slots. Slot 0 is the ConstraintLayout container, slots 1 and 35 are
              // ImageViews, slots 2 to 22 are plain Views, and slots 23 to 34 are guidelines. That
              // gives 1 + 2 + 21 + 12 = 36, and index 35 is the highest read.
              Object[] bindings = InlineBindings.mapViews(view, 36, null, LayoutEditorBinding5.sViewsWithIds);
              View guide11 = (View) bindings[11];
              View guide12 = (View) bindings[12];
              View guide18 = (View) bindings[18];
              View guide19 = (View) bindings[19];
              View guide20 = (View) bindings[20];
              View guide13 = (View) bindings[13];
              View guide14 = (View) bindings[14];
              View guide15 = (View) bindings[15];
              ImageView guideImage1 = (ImageView) bindings[1];
              View guide2 = (View) bindings[2];
              View guide21 = (View) bindings[21];
              View guide22 = (View) bindings[22];
              View guide16 = (View) bindings[16];
              View guide17 = (View) bindings[17];
              ImageView guideImage35 = (ImageView) bindings[35];
              View guide3 = (View) bindings[3];
              View guide4 = (View) bindings[4];
              View guide8 = (View) bindings[8];
              View guide9 = (View) bindings[9];
              View guide10 = (View) bindings[10];
              View guide5 = (View) bindings[5];
              View guide6 = (View) bindings[6];
              View guide7 = (View) bindings[7];
              Guideline guideline28 = (Guideline) bindings[28];
              Guideline guideline23 = (Guideline) bindings[23];
              Guideline guideline29 = (Guideline) bindings[29];
              Guideline guideline30 = (Guideline) bindings[30];
              Guideline guideline24 = (Guideline) bindings[24];
              Guideline guideline31 = (Guideline) bindings[31];
              Guideline guideline25 = (Guideline) bindings[25];
              Guideline guideline32 = (Guideline) bindings[32];
              Guideline guideline26 = (Guideline) bindings[26];
              Guideline guideline33 = (Guideline) bindings[33];
              Guideline guideline34 = (Guideline) bindings[34];
              Guideline guideline27 = (Guideline) bindings[27];
              ConstraintLayout guidesContainer = (ConstraintLayout) bindings[0];
              // The constructor takes 23 children plus the container, and the arguments are not in
              // slot order: they start 11, 12, 18, 19, 20, 13. Each argument's position must
              // follow the constructor's parameter order, so reordering the locals by slot number
              // would bind the wrong views.
              LayoutEditorBinding5 binding = new LayoutEditorBinding5(null, view, guide11, guide12, guide18, guide19, guide20, guide13,
                  guide14, guide15, guideImage1, guide2, guide21, guide22, guide16, guide17, guide3, guide4, guide8, guide9,
                  guide10, guide5, guide6, guide7, guidesContainer);
              binding.mDirtyFlags = -1L;
              // The image from slot 35 is not a constructor parameter. It is assigned to
              // highlightLayout after construction and before the tags are cleared and
              // invalidateAll runs.
              binding.highlightLayout = guideImage35;
              // 23 setTag(null) calls follow, one for each child field the constructor stored,
              // from the stretch and size handles to the pan icon and pan area. The last one is
              // the layoutTransformationGuide field.
              binding.stretchHandle1.setTag(null);
              binding.stretchHandle2.setTag(null);
              binding.sizeHandle1.setTag(null);
              binding.sizeHandle2.setTag(null);
              binding.sizeHandle3.setTag(null);
              binding.sizeHandle4.setTag(null);
              binding.sizeHandle5.setTag(null);
              binding.sizeHandle6.setTag(null);
              binding.panIcon.setTag(null);
              binding.panArea.setTag(null);
              binding.stretchHandle3.setTag(null);
              binding.stretchHandle4.setTag(null);
              binding.stretchHandle5.setTag(null);
              binding.stretchHandle6.setTag(null);
              binding.stretchHandle7.setTag(null);
              binding.stretchHandle8.setTag(null);
              binding.sizeHandle7.setTag(null);
              binding.sizeHandle8.setTag(null);
              binding.sizeHandle9.setTag(null);
              binding.sizeHandle10.setTag(null);
              binding.sizeHandle11.setTag(null);
              binding.sizeHandle12.setTag(null);
              // layoutTransformationGuide is cleared last, and then the binding goes onto the root
              // view under the R.id.dataBinding key.
              binding.layoutTransformationGuide.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Strings.concat("The tag for transformation_guides is invalid. Received: ", tag));
          }
          case  78: {
            if ("layout/webview_video_player_0".equals(tag)) {
              // The video player layout has a single folder variant, built straight from the root
              // view.
              return new VideoBindingImpl(view);
            }
            throw new IllegalArgumentException(Strings.concat("The tag for webview_video_player is invalid. Received: ", tag));
          }
          default:
            // A block-1 id with no case breaks out of the switch here and ends in the final return
            // null.
            break;
        }
      }
    }
    // This line is reached for layouts not listed in layoutIds, and for any block-1 id that no
    // case handles.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so views[0] is never indexed on
    // an empty array.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here with null, whether or not the layout is listed and
    // whatever the first view's tag is.
    return null;
  }

  /**
   * The layout id for a root tag such as "layout/activity_main_0" or "layout-land/activity_main_0",
   * or 0 for a tag of no layout listed in layoutIds.
   */
  @Override
  public int getLayoutId(String tag) {
    // Three guards return 0 before any parsing: a null tag, a tag not ending in "_0", and a tag
    // with no '/'. Since the last two characters are "_0", the first '/' sits at least three
    // places from the end, so the substring below always starts at or before its end.
    if (tag == null || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // Worked example: for "layout-land/activity_main_0", indexOf('/') is 11, so the substring runs
    // from 12 to length minus 2 and yields "activity_main". The folder part before '/' is not
    // checked, so any folder prefix gives the same name.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    try {
      // Reflection reads the public static int field of R.layout named after the layout. getField
      // throws NoSuchFieldException for a name with no such field, and that exception is a
      // ReflectiveOperationException caught below.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // This is a second filter: a layout that exists in R.layout but is missing from layoutIds
      // reads as 0 from the table, so 0 is returned instead of its resource id.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // Any reflective failure, such as a missing field or an access error, maps to 0, the same
      // result as an unparsable tag.
      return 0;
    }
  }

  /**
   * The bindings of this app pass their variable ids as plain numbers; no names are kept for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
