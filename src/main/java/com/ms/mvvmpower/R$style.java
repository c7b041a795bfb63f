/*
 * Maps each style name to an int style resource id, as public static non-final fields listed
 * alphabetically, with no methods.
 */
package com.ms.mvvmpower;

/**
 * Because the fields are not final, reads are not inlined as constants, and reassigning a field
 * changes what every later reader gets.
 */
public final class R$style {
    public static int Animation_Keep = 2131820553;
    public static int Base_Theme_NoActionBar = 2131820651;
    public static int BottomSheetDialog = 2131820777;
    public static int MD_ActionButton = 2131820801;
    public static int MD_Dark = 2131820802;
    public static int MD_Dialog_CheckPrompt = 2131820803;
    public static int MD_Dialog_Icon = 2131820804;
    public static int MD_Dialog_Message = 2131820805;
    public static int MD_Dialog_ScrollView_FrameContent = 2131820806;
    public static int MD_Dialog_Title_Text = 2131820807;
    public static int MD_Light = 2131820808;
    public static int MD_ListItem = 2131820809;
    public static int MD_ListItemText = 2131820811;
    public static int MD_ListItemText_Choice = 2131820812;
    /**
     * Here the values do not follow declaration order: MD_ListItem is 2131820809,
     * MD_ListItem_Choice 2131820810 and MD_ListItemText 2131820811, so do not assume the values
     * ascend within this file.
     */
    public static int MD_ListItem_Choice = 2131820810;
    public static int MD_ListItem_Control = 2131820813;
    public static int MD_WindowAnimation = 2131820814;
    public static int PickerEditText = 2131820825;
    public static int PictureThemeDialogFragmentAnim = 2131820830;
    public static int PictureThemeDialogWindowStyle = 2131820831;
    public static int PictureThemeWindowStyle = 2131820832;
    /**
     * Likewise, the Picture_Theme_ ids, 2131820826 to 2131820829, are lower than the Picture ids
     * declared above them, 2131820830 to 2131820832.
     */
    public static int Picture_Theme_AlertDialog = 2131820826;
    public static int Picture_Theme_Dialog = 2131820827;
    public static int Picture_Theme_Dialog_AudioStyle = 2131820828;
    public static int Picture_Theme_Translucent = 2131820829;
    public static int SpinKitView = 2131820888;
    public static int SpinKitView_Large = 2131820889;
    public static int Theme_Light_NoTitle_ViewerDialog = 2131821018;
    public static int bottomSheetStyleWrapper = 2131821329;
    public static int customer_progress_dialog = 2131821332;
    public static int myDialogTheme = 2131821334;
    public static int theme_customer_progress_dialog = 2131821336;
}
