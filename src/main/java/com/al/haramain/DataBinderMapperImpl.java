/*
 * Turns a layout resource id and an inflated view into the matching generated binding object for
 * the data binding library. A static SparseIntArray, filled once in the static initializer,
 * translates each R.layout id into a small internal id. The single-view getDataBinder switches on
 * that id, checks that the view's tag names the expected layout variant, and constructs the
 * binding. Layout ids not in the table produce null rather than an error, which tells the caller
 * that this mapper does not handle that layout. collectDependencies supplies the one further
 * mapper this one relies on, from the library's base adapters package.
 */
package com.al.haramain;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.al.haramain.databinding.AaTableBinding;
import com.al.haramain.databinding.ActivityAlHaramVideosBinding;
import com.al.haramain.databinding.ActivityCompetitionBinding;
import com.al.haramain.databinding.ActivityDailySalahListBinding;
import com.al.haramain.databinding.ActivityGalleryBinding;
import com.al.haramain.databinding.ActivityGalleryMuadhinsBinding;
import com.al.haramain.databinding.ActivityGalleryViewDetailBinding;
import com.al.haramain.databinding.ActivityGalleryViewPagerBinding;
import com.al.haramain.databinding.ActivityHaramainVideosBinding;
import com.al.haramain.databinding.ActivityHomeBinding;
import com.al.haramain.databinding.ActivityImaamsBinding;
import com.al.haramain.databinding.ActivityKhutbaahBinding;
import com.al.haramain.databinding.ActivityLiveRadioPlayerBinding;
import com.al.haramain.databinding.ActivityMediaPlayerBinding;
import com.al.haramain.databinding.ActivityMonthBinding;
import com.al.haramain.databinding.ActivityMuadhinsBinding;
import com.al.haramain.databinding.ActivityMuadhinsAadhanBinding;
import com.al.haramain.databinding.ActivityPdfViewerBinding;
import com.al.haramain.databinding.ActivityPrayerTimeBinding;
import com.al.haramain.databinding.ActivitySelectLanguageBinding;
import com.al.haramain.databinding.ActivityShopGalleryViewBinding;
import com.al.haramain.databinding.ActivityShuyookhListBinding;
import com.al.haramain.databinding.ActivitySplashBinding;
import com.al.haramain.databinding.ActivityTaraweehBinding;
import com.al.haramain.databinding.ActivityTawafCounterBinding;
import com.al.haramain.databinding.ActivityTawafCounterStartBinding;
import com.al.haramain.databinding.ActivityYoutubePlayerBinding;
import com.al.haramain.databinding.DialogGalleryMuadhinsBinding;
import com.al.haramain.databinding.DialogMosqueSelectionBinding;
import com.al.haramain.databinding.DialogQuranLineSelectionBinding;
import com.al.haramain.databinding.FooterFragmentBinding;
import com.al.haramain.databinding.FragmentAboutUsBinding;
import com.al.haramain.databinding.FragmentHaramBinding;
import com.al.haramain.databinding.FragmentHomeBinding;
import com.al.haramain.databinding.FragmentNabawiBinding;
import com.al.haramain.databinding.IncludePrayerTableBinding;
import com.al.haramain.databinding.MainAppBarBinding;
import com.al.haramain.databinding.MasjidLayoutBinding;
import com.al.haramain.databinding.NavBarPlaybackControlsBinding;
import com.al.haramain.databinding.QuranLineBinding;
import com.al.haramain.databinding.RowDailySalahBinding;
import com.al.haramain.databinding.RowGalleryBinding;
import com.al.haramain.databinding.RowGalleryMuadhinsBinding;
import com.al.haramain.databinding.RowImaamDataBinding;
import com.al.haramain.databinding.RowMosqueBinding;
import com.al.haramain.databinding.RowQuranLineBinding;
import com.al.haramain.databinding.RowShopGalleryBinding;
import com.al.haramain.databinding.RowShuyookhBinding;
import com.al.haramain.databinding.RowTawafBinding;
import com.al.haramain.databinding.SocialBarBinding;
import com.al.haramain.databinding.SongListItemBinding;
import com.al.haramain.databinding.ToolbarBinding;
import com.al.haramain.databinding.ViewAudioPlayerBinding;

/**
 * Holds no instance state. The lookup table and layout ids are static, filled once when the class
 * is initialized and only read afterwards, so every instance answers the same way and no call
 * changes the table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 53 and must be unique and nonzero. Zero is reserved, because
   * SparseIntArray.get returns 0 for a key that was never put, and the mappers treat 0 as "not a
   * layout of this mapper". A duplicate id would send two layouts to the same case.
   */
  private static final int LAYOUT_AATABLE = 1;

  /**
   * Each id below plays two roles: it is the value stored in the lookup for one R.layout key, and
   * it is the label of exactly one switch case in the single-view getDataBinder. Renumbering is
   * harmless as long as both stay consistent, because both sides refer to the constant name, not
   * the number.
   */
  private static final int LAYOUT_ACTIVITYALHARAMVIDEOS = 2;

  private static final int LAYOUT_ACTIVITYCOMPETITION = 3;

  private static final int LAYOUT_ACTIVITYDAILYSALAHLIST = 4;

  private static final int LAYOUT_ACTIVITYGALLERY = 5;

  private static final int LAYOUT_ACTIVITYGALLERYMUADHINS = 6;

  private static final int LAYOUT_ACTIVITYGALLERYVIEWDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGALLERYVIEWPAGER = 8;

  private static final int LAYOUT_ACTIVITYHARAMAINVIDEOS = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYIMAAMS = 11;

  private static final int LAYOUT_ACTIVITYKHUTBAAH = 12;

  private static final int LAYOUT_ACTIVITYLIVERADIOPLAYER = 13;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 14;

  private static final int LAYOUT_ACTIVITYMONTH = 15;

  private static final int LAYOUT_ACTIVITYMUADHINS = 16;

  private static final int LAYOUT_ACTIVITYMUADHINSAADHAN = 17;

  private static final int LAYOUT_ACTIVITYPDFVIEWER = 18;

  private static final int LAYOUT_ACTIVITYPRAYERTIME = 19;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 20;

  private static final int LAYOUT_ACTIVITYSHUYOOKHLIST = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYTARAWEEH = 23;

  private static final int LAYOUT_ACTIVITYTAWAFCOUNTER = 24;

  private static final int LAYOUT_ACTIVITYTAWAFCOUNTERSTART = 25;

  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 26;

  private static final int LAYOUT_DIALOGGALLERYMUADHINS = 27;

  private static final int LAYOUT_DIALOGMOSQUESELECTION = 28;

  private static final int LAYOUT_DIALOGQURANLINESELECTION = 29;

  private static final int LAYOUT_FOOTERFRAGMENT = 30;

  private static final int LAYOUT_FRAGMENTABOUTUS = 31;

  private static final int LAYOUT_FRAGMENTHARAM = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTNABAWI = 34;

  private static final int LAYOUT_INCLUDEPRAYERTABLE = 35;

  private static final int LAYOUT_MAINAPPBAR = 36;

  private static final int LAYOUT_MASJIDLAYOUT = 37;

  private static final int LAYOUT_NAVBARPLAYBACKCONTROLS = 38;

  private static final int LAYOUT_ROWDAILYSALAH = 39;

  private static final int LAYOUT_ROWGALLERY = 40;

  private static final int LAYOUT_ROWGALLERYMUADHINS = 41;

  private static final int LAYOUT_ROWIMAAMDATA = 42;

  private static final int LAYOUT_ROWMOSQUE = 43;

  private static final int LAYOUT_ROWQURANLINE = 44;

  private static final int LAYOUT_ROWSHOPGALLERY = 45;

  private static final int LAYOUT_ROWSHUYOOKH = 46;

  private static final int LAYOUT_ROWTAWAF = 47;

  private static final int LAYOUT_SOCIALBAR = 48;

  private static final int LAYOUT_SONGLISTITEM = 49;

  private static final int LAYOUT_TOOLBAR = 50;

  private static final int LAYOUT_VIEWAUDIOPLAYER = 51;

  /**
   * This id and the next sit after view_audio_player rather than in name order. Only their
   * uniqueness matters, since the lookup and the switch both refer to them by name.
   */
  private static final int LAYOUT_ACTIVITYSHOPGALLERYVIEW = 52;

  /**
   * Highest id in use. The ids form the gap-free range 1 to 53, though the code only relies on
   * them being distinct and positive.
   */
  private static final int LAYOUT_QURANLINE = 53;

  /**
   * The capacity of 53 matches the number of entries put below, so filling the array needs no
   * regrowth. Adding layouts beyond that only makes it grow, it does not fail.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Keys are the R.layout ids that callers pass in as layoutId, and values are the
    // internal ids used by the switch. Putting the same key twice keeps only the later value,
    // which would silently reroute that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.aa_table, LAYOUT_AATABLE);
    // With 53 distinct keys the map ends up holding 53 entries. The order of these puts does not
    // affect lookups, since SparseIntArray keeps its keys sorted internally and searches them by
    // key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_al_haram_videos, LAYOUT_ACTIVITYALHARAMVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_competition, LAYOUT_ACTIVITYCOMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_salah_list, LAYOUT_ACTIVITYDAILYSALAHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_muadhins, LAYOUT_ACTIVITYGALLERYMUADHINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_view_detail, LAYOUT_ACTIVITYGALLERYVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_view_pager, LAYOUT_ACTIVITYGALLERYVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haramain_videos, LAYOUT_ACTIVITYHARAMAINVIDEOS);
    // activity_home and fragment_home further down have distinct keys and distinct values, 10 and
    // 33, so the two never share a case even though their names are alike.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_imaams, LAYOUT_ACTIVITYIMAAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_khutbaah, LAYOUT_ACTIVITYKHUTBAAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_radio_player, LAYOUT_ACTIVITYLIVERADIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, LAYOUT_ACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_month, LAYOUT_ACTIVITYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muadhins, LAYOUT_ACTIVITYMUADHINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muadhins_aadhan, LAYOUT_ACTIVITYMUADHINSAADHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, LAYOUT_ACTIVITYPDFVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prayer_time, LAYOUT_ACTIVITYPRAYERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuyookh_list, LAYOUT_ACTIVITYSHUYOOKHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taraweeh, LAYOUT_ACTIVITYTARAWEEH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tawaf_counter, LAYOUT_ACTIVITYTAWAFCOUNTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tawaf_counter_start, LAYOUT_ACTIVITYTAWAFCOUNTERSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gallery_muadhins, LAYOUT_DIALOGGALLERYMUADHINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mosque_selection, LAYOUT_DIALOGMOSQUESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quran_line_selection, LAYOUT_DIALOGQURANLINESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_fragment, LAYOUT_FOOTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_haram, LAYOUT_FRAGMENTHARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nabawi, LAYOUT_FRAGMENTNABAWI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_prayer_table, LAYOUT_INCLUDEPRAYERTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_bar, LAYOUT_MAINAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.masjid_layout, LAYOUT_MASJIDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_bar_playback_controls, LAYOUT_NAVBARPLAYBACKCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_daily_salah, LAYOUT_ROWDAILYSALAH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery, LAYOUT_ROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery_muadhins, LAYOUT_ROWGALLERYMUADHINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_imaam_data, LAYOUT_ROWIMAAMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mosque, LAYOUT_ROWMOSQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_quran_line, LAYOUT_ROWQURANLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shop_gallery, LAYOUT_ROWSHOPGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shuyookh, LAYOUT_ROWSHUYOOKH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_tawaf, LAYOUT_ROWTAWAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.social_bar, LAYOUT_SOCIALBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_list_item, LAYOUT_SONGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_audio_player, LAYOUT_VIEWAUDIOPLAYER);
    // These last two entries match ids 52 and 53. Their position in the block is not significant;
    // what matters is that each R.layout key appears only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_gallery_view, LAYOUT_ACTIVITYSHOPGALLERYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quran_line, LAYOUT_QURANLINE);
  }

  /**
   * Resolves a binding in three steps: translate layoutId through the lookup, require a non-null
   * tag on view, then match the tag against the one string accepted for that layout. A new binding
   * comes back when all three succeed and null when layoutId is not in the table. A missing tag
   * raises RuntimeException, and a tag that names anything else raises IllegalArgumentException.
   * The view argument is only dereferenced after the lookup succeeds, so an unknown layoutId
   * returns null even for a null view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so any id never put in the static block maps
    // to 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a case, because the table stores ids 1 to 53. A 0 skips the whole
    // block and falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by whichever case runs, both for the comparison and for
      // the error message.
      final Object tag = view.getTag();
      // A null tag fails here for every known layout, before any layout-specific check, so this
      // message does not say which layout was expected.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so no case falls through into the next. Every value
      // from 1 to 53 has a case and 0 never reaches this switch, so no default is needed.
      switch(localizedLayoutId) {
        case LAYOUT_AATABLE: {
          // The literal is the receiver of equals, so a non-String tag, or a String naming another
          // layout, simply compares false instead of throwing. Only the _0 variant is accepted; a
          // tag such as layout/aa_table_1 with this layout id lands on the throw below.
          if ("layout/aa_table_0".equals(tag)) {
            // A fresh binding is built on every call; nothing here caches or reuses one for the
            // same view.
            return new AaTableBinding(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the tag actually
          // found. For example, it shows layout/activity_home_0 if the activity_home root was
          // passed with the aa_table layout id.
          throw new IllegalArgumentException("The tag for aa_table is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYALHARAMVIDEOS: {
          if ("layout/activity_al_haram_videos_0".equals(tag)) {
            return new ActivityAlHaramVideosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_al_haram_videos is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCOMPETITION: {
          if ("layout/activity_competition_0".equals(tag)) {
            return new ActivityCompetitionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_competition is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYDAILYSALAHLIST: {
          if ("layout/activity_daily_salah_list_0".equals(tag)) {
            return new ActivityDailySalahListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_salah_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new ActivityGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERYMUADHINS: {
          if ("layout/activity_gallery_muadhins_0".equals(tag)) {
            return new ActivityGalleryMuadhinsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_muadhins is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERYVIEWDETAIL: {
          if ("layout/activity_gallery_view_detail_0".equals(tag)) {
            return new ActivityGalleryViewDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_view_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERYVIEWPAGER: {
          if ("layout/activity_gallery_view_pager_0".equals(tag)) {
            return new ActivityGalleryViewPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_view_pager is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYHARAMAINVIDEOS: {
          if ("layout/activity_haramain_videos_0".equals(tag)) {
            return new ActivityHaramainVideosBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_haramain_videos is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_home looks up to 10 and lands here, and a view tagged
        // layout/activity_home_0 yields an ActivityHomeBinding. The same view passed with
        // R.layout.fragment_home reaches case 33 and throws, because that case expects
        // layout/fragment_home_0.
        case LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAAMS: {
          if ("layout/activity_imaams_0".equals(tag)) {
            return new ActivityImaamsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imaams is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYKHUTBAAH: {
          if ("layout/activity_khutbaah_0".equals(tag)) {
            return new ActivityKhutbaahBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_khutbaah is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLIVERADIOPLAYER: {
          if ("layout/activity_live_radio_player_0".equals(tag)) {
            return new ActivityLiveRadioPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_radio_player is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMEDIAPLAYER: {
          if ("layout/activity_media_player_0".equals(tag)) {
            return new ActivityMediaPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMONTH: {
          if ("layout/activity_month_0".equals(tag)) {
            return new ActivityMonthBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_month is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMUADHINS: {
          if ("layout/activity_muadhins_0".equals(tag)) {
            return new ActivityMuadhinsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_muadhins is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMUADHINSAADHAN: {
          if ("layout/activity_muadhins_aadhan_0".equals(tag)) {
            return new ActivityMuadhinsAadhanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_muadhins_aadhan is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPDFVIEWER: {
          if ("layout/activity_pdf_viewer_0".equals(tag)) {
            return new ActivityPdfViewerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRAYERTIME: {
          if ("layout/activity_prayer_time_0".equals(tag)) {
            return new ActivityPrayerTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prayer_time is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if ("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSHUYOOKHLIST: {
          if ("layout/activity_shuyookh_list_0".equals(tag)) {
            return new ActivityShuyookhListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shuyookh_list is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTARAWEEH: {
          if ("layout/activity_taraweeh_0".equals(tag)) {
            return new ActivityTaraweehBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taraweeh is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTAWAFCOUNTER: {
          if ("layout/activity_tawaf_counter_0".equals(tag)) {
            return new ActivityTawafCounterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tawaf_counter is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTAWAFCOUNTERSTART: {
          if ("layout/activity_tawaf_counter_start_0".equals(tag)) {
            return new ActivityTawafCounterStartBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tawaf_counter_start is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new ActivityYoutubePlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        // Dialog layouts go through the same tag check as activity layouts; nothing in the mapper
        // treats one kind of layout differently from another.
        case LAYOUT_DIALOGGALLERYMUADHINS: {
          if ("layout/dialog_gallery_muadhins_0".equals(tag)) {
            return new DialogGalleryMuadhinsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gallery_muadhins is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMOSQUESELECTION: {
          if ("layout/dialog_mosque_selection_0".equals(tag)) {
            return new DialogMosqueSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mosque_selection is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGQURANLINESELECTION: {
          if ("layout/dialog_quran_line_selection_0".equals(tag)) {
            return new DialogQuranLineSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quran_line_selection is invalid. Received: " + tag);
        }
        case LAYOUT_FOOTERFRAGMENT: {
          if ("layout/footer_fragment_0".equals(tag)) {
            return new FooterFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHARAM: {
          if ("layout/fragment_haram_0".equals(tag)) {
            return new FragmentHaramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_haram is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTNABAWI: {
          if ("layout/fragment_nabawi_0".equals(tag)) {
            return new FragmentNabawiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nabawi is invalid. Received: " + tag);
        }
        // This layout is mapped on its own layout id and tag like any other. A root view tagged
        // for a different layout, such as one that includes this layout, fails the check below.
        case LAYOUT_INCLUDEPRAYERTABLE: {
          if ("layout/include_prayer_table_0".equals(tag)) {
            return new IncludePrayerTableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for include_prayer_table is invalid. Received: " + tag);
        }
        case LAYOUT_MAINAPPBAR: {
          if ("layout/main_app_bar_0".equals(tag)) {
            return new MainAppBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_app_bar is invalid. Received: " + tag);
        }
        case LAYOUT_MASJIDLAYOUT: {
          if ("layout/masjid_layout_0".equals(tag)) {
            return new MasjidLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for masjid_layout is invalid. Received: " + tag);
        }
        case LAYOUT_NAVBARPLAYBACKCONTROLS: {
          if ("layout/nav_bar_playback_controls_0".equals(tag)) {
            return new NavBarPlaybackControlsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_bar_playback_controls is invalid. Received: " + tag);
        }
        // Row layouts are mapped like the others. Each call with a row view creates a separate
        // binding, so binding many rows gives one binding object per call.
        case LAYOUT_ROWDAILYSALAH: {
          if ("layout/row_daily_salah_0".equals(tag)) {
            return new RowDailySalahBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_salah is invalid. Received: " + tag);
        }
        case LAYOUT_ROWGALLERY: {
          if ("layout/row_gallery_0".equals(tag)) {
            return new RowGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ROWGALLERYMUADHINS: {
          if ("layout/row_gallery_muadhins_0".equals(tag)) {
            return new RowGalleryMuadhinsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_gallery_muadhins is invalid. Received: " + tag);
        }
        case LAYOUT_ROWIMAAMDATA: {
          if ("layout/row_imaam_data_0".equals(tag)) {
            return new RowImaamDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_imaam_data is invalid. Received: " + tag);
        }
        case LAYOUT_ROWMOSQUE: {
          if ("layout/row_mosque_0".equals(tag)) {
            return new RowMosqueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mosque is invalid. Received: " + tag);
        }
        case LAYOUT_ROWQURANLINE: {
          if ("layout/row_quran_line_0".equals(tag)) {
            return new RowQuranLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_quran_line is invalid. Received: " + tag);
        }
        case LAYOUT_ROWSHOPGALLERY: {
          if ("layout/row_shop_gallery_0".equals(tag)) {
            return new RowShopGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shop_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ROWSHUYOOKH: {
          if ("layout/row_shuyookh_0".equals(tag)) {
            return new RowShuyookhBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shuyookh is invalid. Received: " + tag);
        }
        case LAYOUT_ROWTAWAF: {
          if ("layout/row_tawaf_0".equals(tag)) {
            return new RowTawafBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_tawaf is invalid. Received: " + tag);
        }
        case LAYOUT_SOCIALBAR: {
          if ("layout/social_bar_0".equals(tag)) {
            return new SocialBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for social_bar is invalid. Received: " + tag);
        }
        case LAYOUT_SONGLISTITEM: {
          if ("layout/song_list_item_0".equals(tag)) {
            return new SongListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for song_list_item is invalid. Received: " + tag);
        }
        // The accepted tag is the layout name wrapped as layout/ plus name plus _0, so this layout
        // expects exactly layout/toolbar_0.
        case LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUDIOPLAYER: {
          if ("layout/view_audio_player_0".equals(tag)) {
            return new ViewAudioPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_player is invalid. Received: " + tag);
        }
        // This case and the next use ids 52 and 53. Switch cases may appear in any order, so their
        // place after the audio player case changes nothing.
        case LAYOUT_ACTIVITYSHOPGALLERYVIEW: {
          if ("layout/activity_shop_gallery_view_0".equals(tag)) {
            return new ActivityShopGalleryViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_gallery_view is invalid. Received: " + tag);
        }
        // Last case, id 53. A new layout needs both a put in the static block and a case here: a
        // put without a case would pass the null-tag check, then leave the switch unmatched and
        // return null.
        case LAYOUT_QURANLINE: {
          if ("layout/quran_line_0".equals(tag)) {
            return new QuranLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for quran_line is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, since every case above returns or throws. Null here
    // means the layout is not in this mapper's table.
    return null;
  }

  /**
   * Overload for a layout whose content arrives as several root views. It applies the same lookup
   * and the same tag-presence check as the single-view method, reading only the first view's tag.
   * It has no switch, so it never builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags of the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layout ids with a tagged first
    // view. Callers of this overload therefore get null for all 53 layouts.
    return null;
  }

  /**
   * Returns the mappers this one depends on, which here is a single mapper from the library's base
   * adapters package. A new list and a new mapper instance are created on each call, so nothing is
   * shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the one element added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class shares the simple name
    // DataBinderMapperImpl with this one. Unqualified, the name would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
