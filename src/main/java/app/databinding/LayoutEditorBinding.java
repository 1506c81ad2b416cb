/*
 * Abstract binding for the layout editor screen. Its constructor stores each view under a first
 * set of field names, then stores many of the same arguments again in alias fields with other
 * names, so code using either naming reaches the same objects. Some views, such as saveButton,
 * nameInput and the four check boxes, have no alias. Besides the views, it keeps an editor state,
 * a root view and a LayoutEditorViewModel, which the getters return; the matching setters are left
 * to a subclass. inflate builds an instance from the activity_layout_editor layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.bluetoothbuttons.viewmodels.LayoutEditorViewModel;

import app.adapters.ButtonIconAdapter;

public abstract class LayoutEditorBinding extends androidx.databinding.j_2 {
  public static final int DEFAULT_VALUE;

  static {
    // DEFAULT_VALUE is set here rather than in a constant initializer, so it is read at run time
    // and not inlined into other classes.
    DEFAULT_VALUE = 0;
  }

  public LayoutEditorBinding(Object _bindingComponent, View _root,
      final ImageView backButton, final ImageView saveButton,
      final ImageView deleteButton, final ImageView addButton,
      final ImageView moveUpButton, final ImageView moveDownButton,
      final ImageView copyButton, final ImageView pasteButton,
      final EditText nameInput, final RelativeLayout toolbarLayout,
      final ImageView shareButton, final CheckBox checkBoxOne,
      final CheckBox checkBoxTwo, final CheckBox checkBoxThree,
      final CheckBox checkBoxFour, final ImageView helpButton,
      final ImageView infoButton, final ConstraintLayout leftPanel,
      final ConstraintLayout rightPanel, final ImageView upButton,
      final ImageView downButton, final EditText widthInput,
      final EditText heightInput, final FragmentContainerView fragmentContainer,
      final ImageView zoomInButton, final ImageView zoomOutButton,
      final RecyclerView recyclerView, final ImageView gridButton,
      final LinearLayout bottomBar, final HorizontalScrollView leftScroll,
      final HorizontalScrollView rightScroll,
      final ConstraintLayout controlsLayout, final ToolbarBinding toolbar,
      final ScrollView topScroll, final ScrollView bottomScroll,
      final ImageView lockButton, final Button applyButton,
      final ProgressBar progressBar, final ImageView undoButton,
      final ImageView redoButton, final ImageView refreshButton,
      final EditText titleInput, final TextView counterText,
      final EditText notesInput, final EditText colorInput,
      final EditText sizeInput, final ImageView closeButton,
      final ImageView menuButton, final View spacerView) {
    super(21, _root, _bindingComponent);
    // The plain fields are assigned first, and each alias below takes the same argument rather
    // than copying another field. Both fields are final, so the two names of a view cannot drift
    // apart after construction.
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.addButton = addButton;
    this.moveUpButton = moveUpButton;
    this.moveDownButton = moveDownButton;
    this.copyButton = copyButton;
    this.pasteButton = pasteButton;
    this.nameInput = nameInput;
    this.toolbarLayout = toolbarLayout;
    this.shareButton = shareButton;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.helpButton = helpButton;
    this.infoButton = infoButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.upButton = upButton;
    this.downButton = downButton;
    this.widthInput = widthInput;
    this.heightInput = heightInput;
    this.fragmentContainer = fragmentContainer;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.recyclerView = recyclerView;
    this.gridButton = gridButton;
    this.bottomBar = bottomBar;
    this.leftScroll = leftScroll;
    this.rightScroll = rightScroll;
    this.controlsLayout = controlsLayout;
    this.toolbar = toolbar;
    this.topScroll = topScroll;
    this.bottomScroll = bottomScroll;
    this.lockButton = lockButton;
    this.applyButton = applyButton;
    this.progressBar = progressBar;
    this.undoButton = undoButton;
    this.redoButton = redoButton;
    this.refreshButton = refreshButton;
    this.titleInput = titleInput;
    this.counterText = counterText;
    this.notesInput = notesInput;
    this.colorInput = colorInput;
    this.sizeInput = sizeInput;
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.spacerView = spacerView;
    // The same views again under the names the portrait binding uses for them.
    this.addAnalog = backButton;
    // Pairing follows the argument, not the name: for example, addButtonCircle is deleteButton and
    // addDial is addButton. Reordering the parameters therefore moves both names of a view at
    // once.
    this.addButtonCircle = deleteButton;
    this.addDial = addButton;
    this.addHScroll = moveUpButton;
    this.editButton = moveDownButton;
    this.addTouchpad = copyButton;
    this.addVScroll = pasteButton;
    this.editorArea = toolbarLayout;
    this.editModeButton = shareButton;
    this.clearTextButton = helpButton;
    this.clearIconButton = infoButton;
    this.labelPanel = leftPanel;
    this.namePanel = rightPanel;
    this.resetButton = upButton;
    this.labelInput = widthInput;
    this.iconSearchInput = heightInput;
    this.newLayoutButton = zoomInButton;
    this.iconList = recyclerView;
    this.previewButton = gridButton;
    this.addControlsBar = bottomBar;
    this.toolsScroll = leftScroll;
    this.editorRoot = controlsLayout;
    // transformationGuides aliases toolbar, which is a nested ToolbarBinding rather than a View.
    this.transformationGuides = toolbar;
    this.sideScroll = bottomScroll;
    this.openButton = lockButton;
    this.saveNameButton = applyButton;
    this.savingProgress = progressBar;
    this.resetEditsButton = undoButton;
    this.savingText = counterText;
    this.xInput = colorInput;
    this.yInput = sizeInput;
    this.toggleMenuButton = closeButton;
    this.savingOverlay = spacerView;
  }

  public final ImageView backButton;

  public final ImageView saveButton;

  public final ImageView deleteButton;

  public final ImageView addButton;

  public final ImageView moveUpButton;

  public final ImageView moveDownButton;

  public final ImageView copyButton;

  public final ImageView pasteButton;

  public final EditText nameInput;

  public final RelativeLayout toolbarLayout;

  public final ImageView shareButton;

  public final CheckBox checkBoxOne;

  public final CheckBox checkBoxTwo;

  public final CheckBox checkBoxThree;

  public final CheckBox checkBoxFour;

  public final ImageView helpButton;

  public final ImageView infoButton;

  public final ConstraintLayout leftPanel;

  public final ConstraintLayout rightPanel;

  public final ImageView upButton;

  public final ImageView downButton;

  public final EditText widthInput;

  public final EditText heightInput;

  /**
   * fragmentContainer, like rightScroll and topScroll, has no alias name.
   */
  public final FragmentContainerView fragmentContainer;

  public final ImageView zoomInButton;

  public final ImageView zoomOutButton;

  public final RecyclerView recyclerView;

  public final ImageView gridButton;

  public final LinearLayout bottomBar;

  public final HorizontalScrollView leftScroll;

  public final HorizontalScrollView rightScroll;

  public final ConstraintLayout controlsLayout;

  /**
   * A ToolbarBinding, not a View; its views are reached through that binding.
   */
  public final ToolbarBinding toolbar;

  public final ScrollView topScroll;

  public final ScrollView bottomScroll;

  public final ImageView lockButton;

  public final Button applyButton;

  public final ProgressBar progressBar;

  public final ImageView undoButton;

  public final ImageView redoButton;

  public final ImageView refreshButton;

  public final EditText titleInput;

  public final TextView counterText;

  public final EditText notesInput;

  public final EditText colorInput;

  public final EditText sizeInput;

  public final ImageView closeButton;

  public final ImageView menuButton;

  public final View spacerView;

  /** Same view as backButton. */
  public final ImageView addAnalog;

  /** Same view as deleteButton. */
  public final ImageView addButtonCircle;

  /** Same view as addButton. */
  public final ImageView addDial;

  /** Same view as moveUpButton. */
  public final ImageView addHScroll;

  /** Same view as moveDownButton. */
  public final ImageView editButton;

  /** Same view as copyButton. */
  public final ImageView addTouchpad;

  /** Same view as pasteButton. */
  public final ImageView addVScroll;

  /** Same view as toolbarLayout. */
  public final RelativeLayout editorArea;

  /** Same view as shareButton. */
  public final ImageView editModeButton;

  /** Same view as helpButton. */
  public final ImageView clearTextButton;

  /** Same view as infoButton. */
  public final ImageView clearIconButton;

  /** Same view as leftPanel. */
  public final ConstraintLayout labelPanel;

  /** Same view as rightPanel. */
  public final ConstraintLayout namePanel;

  /** Same view as upButton. */
  public final ImageView resetButton;

  /** Same view as widthInput. */
  public final EditText labelInput;

  /** Same view as heightInput. */
  public final EditText iconSearchInput;

  /** Same view as zoomInButton. */
  public final ImageView newLayoutButton;

  /** Same view as recyclerView. */
  public final RecyclerView iconList;

  /** Same view as gridButton. */
  public final ImageView previewButton;

  /** Same view as bottomBar. */
  public final LinearLayout addControlsBar;

  /** Same view as leftScroll. */
  public final HorizontalScrollView toolsScroll;

  /** Same view as controlsLayout. */
  public final ConstraintLayout editorRoot;

  /** Same view as toolbar. */
  public final ToolbarBinding transformationGuides;

  /** Same view as bottomScroll. */
  public final ScrollView sideScroll;

  /** Same view as lockButton. */
  public final ImageView openButton;

  /** Same view as applyButton. */
  public final Button saveNameButton;

  /** Same view as progressBar. */
  public final ProgressBar savingProgress;

  /** Same view as undoButton. */
  public final ImageView resetEditsButton;

  /** Same view as counterText. */
  public final TextView savingText;

  /** Same view as colorInput. */
  public final EditText xInput;

  /** Same view as sizeInput. */
  public final EditText yInput;

  /** Same view as closeButton. */
  public final ImageView toggleMenuButton;

  /** Same view as spacerView. */
  public final View savingOverlay;

  /**
   * Holds a ButtonIconAdapter. getEditorState returns this field unchanged, and it is null until
   * something assigns it.
   */
  public ButtonIconAdapter editorState;

  /**
   * getContainer returns this field cast to ConstraintLayout. Any other view type stored here
   * makes that call throw ClassCastException, while null passes through.
   */
  public View rootView;

  /**
   * Returned by getViewModel, and null until assigned.
   */
  public LayoutEditorViewModel viewModel;

  public abstract void setEditorState(ButtonIconAdapter editorState);

  /**
   * Takes a ConstraintLayout, while the class keeps rootView as a plain View that getContainer
   * reads.
   */
  public abstract void setContainer(ConstraintLayout container);

  public abstract void setViewModel(LayoutEditorViewModel viewModel);

    /**
     * Inflates activity_layout_editor (the portrait or landscape variant) and binds it.
     */
    public static LayoutEditorBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.jb.bluetoothbuttons.R.layout.activity_layout_editor, null, false, null);
    }

    public LayoutEditorViewModel getViewModel() {
        return viewModel;
    }

    public ButtonIconAdapter getEditorState() {
        return editorState;
    }

    /**
     * Reads rootView; there is no separate container field.
     */
    public ConstraintLayout getContainer() {
        return (ConstraintLayout) rootView;
    }
}
