/*
 * Loads template ads into a centred container laid over the activity and shows them. create stores
 * the activity and builds the container, and it must run before showNativeAd, load or showAd use
 * llContainer. showNativeAd picks one PosID entry by a 1-based index and calls load. load creates
 * a new template loader on each call and, on success, keeps the first ad in templateAd and shows
 * it. removeAd empties and hides the container.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class NativeInterstitialAd {
    private static Activity mContext;

    /**
     * Indexed by showNativeAd with adIndex minus one; any index outside the array falls back to
     * the first entry.
     */
    private static final String[] PosID = {"YOUR_TEMPLATE_AD_TAG_ID","YOUR_TEMPLATE_AD_TAG_ID"};
    private static String TAG = "NativeInterstitialAd";

    private static MMTemplateAd templateAd = null;

    private static FrameLayout llContainer = null;
    private static LinearLayout linearLayout = null;

    static void create(Activity activity){
        Log.d(TAG,"create!!");
        mContext = activity;
        initView();
    }



    /**
     * 根据手机分辨率从(dp)转成为(px)
     * @param context Context
     * @param dipValue dp number
     * @return px number
     */
    public static int dp2px(Context context, float dipValue) {
        // Multiplies the dp value by the display density and truncates the result to int. For
        // example, 10.5 dp gives 21 px at density 2.0 and 15 px at 1.5 (15.75 truncated).
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dipValue,displayMetrics);
    }

    protected static void initView() {
        linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        llContainer = new FrameLayout(mContext);

        LinearLayout.LayoutParams containerlayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes pixels, so the 50 px side margins cover less space in dp on denser
        // screens.
        containerlayoutParams.setMargins(50,0,50,0);
        linearLayout.addView(llContainer,containerlayoutParams);
        linearLayout.setGravity(Gravity.CENTER);

        mContext.addContentView(linearLayout, params);
    }

    /**
     * Each call creates a fresh MMAdTemplate for posId and calls onCreate on it. Load failures and
     * empty results are only logged, and templateAd keeps its earlier value.
     */
    public static void load(Context context, ViewGroup container, String posId){

        final MMAdConfig adConfig = new MMAdConfig();

        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setTemplateContainer(container);

        MMAdTemplate adTemplate = new MMAdTemplate(context, posId);
        adTemplate.onCreate();
        adTemplate.load(adConfig, new MMAdTemplate.TemplateAdListener() {
            @Override
            public void onTemplateAdLoadError(MMAdError error) {
                Log.e(TAG, "加载广告失败, " + error.toString());
            }

            @Override
            public void onTemplateAdLoaded(List<MMTemplateAd> ads) {
                if (ads != null && ads.size() > 0) {
                    templateAd = ads.get(0);
                    showAd();
                } else {
                    Log.e(TAG, "加载广告失败，无广告填充");
                }
            }
        });
    }

    /**
     * Hides and empties the container but keeps templateAd, so a later showAd call acts on that
     * same stored ad.
     */
    public static void removeAd(){
        if(llContainer != null){
            llContainer.removeAllViews();
            llContainer.setVisibility(View.GONE);
        }
    }

    public static void showAd() {
        // Returns without doing anything until a load has stored an ad.
        if (templateAd == null) {
            return;
        }
        llContainer.setVisibility(View.VISIBLE);
        templateAd.showAd( new MMTemplateAd.TemplateAdInteractionListener() {


            @Override
            public void onAdShow() {
                Log.d(TAG,"onAdShow!!");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG,"onAdClicked!!");
                // Raises Ad.isCreatedNewActivity on click, the same flag the rewarded ad raises
                // when it is shown.
                Ad.isCreatedNewActivity = true;
            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG,"onAdDismissed!!");
            }

            @Override
            public void onError(MMAdError mmAdError) {
                Log.d(TAG,"onError!!");

            }

            @Override
            public void onAdLoaded() {
                Log.d(TAG,"onAdLoaded!!");

            }

            @Override
            public void onAdRenderFailed() {
                Log.d(TAG,"onAdRenderFailed!!");

            }
        });
    }

    public static void showNativeAd(int adIndex){
        // adIndex is 1-based: 1 selects PosID[0] and 2 selects PosID[1], while 0, 3 or any
        // negative value falls back to PosID[0].
        int posIndex = adIndex - 1;
        if(posIndex > (PosID.length - 1) || posIndex < 0)
            posIndex = 0;

        Log.d(TAG,"adIndex="+posIndex +"PosID="+PosID[posIndex]);
        load(mContext,llContainer,PosID[posIndex]);
    }
}
