package androidx.cardview;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int cardBackgroundColor = 0x7f0400e5;

    public static final int cardCornerRadius = 0x7f0400e6;

    public static final int cardElevation = 0x7f0400e7;

    public static final int cardMaxElevation = 0x7f0400e9;

    public static final int cardPreventCornerOverlap = 0x7f0400ea;

    public static final int cardUseCompatPadding = 0x7f0400eb;

    public static final int cardViewStyle = 0x7f0400ec;

    public static final int contentPadding = 0x7f04019b;

    public static final int contentPaddingBottom = 0x7f04019c;

    public static final int contentPaddingLeft = 0x7f04019e;

    public static final int contentPaddingRight = 0x7f04019f;

    public static final int contentPaddingTop = 0x7f0401a1;

    private attr() {
    }
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f060046;

    public static final int cardview_light_background = 0x7f060047;

    public static final int cardview_shadow_end_color = 0x7f060048;

    public static final int cardview_shadow_start_color = 0x7f060049;

    private color() {
    }
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f070313;

    public static final int cardview_default_elevation = 0x7f070314;

    public static final int cardview_default_radius = 0x7f070315;

    private dimen() {
    }
  }

  public static final class style {
    public static final int Base_CardView = 0x7f150017;

    public static final int CardView = 0x7f15012f;

    public static final int CardView_Dark = 0x7f150130;

    public static final int CardView_Light = 0x7f150131;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] CardView = new int[] {
            0x0101013f,
            0x01010140,
            0x7f0400e5,
            0x7f0400e6,
            0x7f0400e7,
            0x7f0400e9,
            0x7f0400ea,
            0x7f0400eb,
            0x7f04019b,
            0x7f04019c,
            0x7f04019e,
            0x7f04019f,
            0x7f0401a1,
    };

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    private styleable() {
    }
  }
}
