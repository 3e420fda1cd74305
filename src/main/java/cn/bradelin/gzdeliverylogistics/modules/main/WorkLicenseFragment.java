/*
 * Shows an electronic work license screen: it sets up the toolbar, requests the license record
 * from the server, fills name, number, company, phone and address text views, and draws a QR code.
 * The bound view fields come from WorkLicenseFragment_ViewBinding. The request result arrives in a
 * MySubscriber callback that writes straight into those fields. If the request fails, the name and
 * company are taken from locally stored login data and the title changes to a personal-information
 * heading.
 */
package cn.bradelin.gzdeliverylogistics.modules.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.login.model.LoginResult;
import cn.bradelin.gzdeliverylogistics.modules.main.model.MyQrModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.sharedpreference.LoginSp;
import cn.bradelin.gzdeliverylogistics.utils.DensityUtil;
import cn.bradelin.gzdeliverylogistics.zxing.encode.QRCodeEncoder;

import com.google.zxing.WriterException;

public class WorkLicenseFragment extends XFragment {

    /**
     * Fields filled by WorkLicenseFragment_ViewBinding and set back to null by its unbind;
     * mTvImage is an ImageView that receives the QR bitmap.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_image)
    ImageView mTvImage;
    @BindView(R.id.tvRyBianhao)
    TextView tvRyBianhao;
    @BindView(R.id.tvRyName)
    TextView tvRyName;
    @BindView(R.id.tvCompName)
    TextView tvCompName;
    @BindView(R.id.tvRyPhone)
    TextView tvRyPhone;
    @BindView(R.id.tvCompAddr)
    TextView tvCompAddr;
    @BindView(R.id.view_work_license)
    RelativeLayout viewWorkLicense;
    @BindView(R.id.container)
    FrameLayout container;

    public static WorkLicenseFragment newInstance() {
        return new WorkLicenseFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_licence;
    }

    @Override
    public Object newP() {
        // No presenter is created; the network call is made directly in initData.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Assumes the host context is an AppCompatActivity; any other host makes this cast throw.
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.setSupportActionBar(mToolbar);
        // The action bar title is blanked so only the centred mToolbarTitle text shows.
        activity.getSupportActionBar().setTitle("");
        setHasOptionsMenu(true);
        mToolbar.setNavigationIcon(null);
        mToolbarTitle.setText("电子上岗证");

        int width = getResources().getDisplayMetrics().widthPixels;
        // The request result is passed through RxKit.getScheduler(this) before reaching the
        // subscriber below, which is the only place the views are updated.
        Api.getInstance()
                .getCbswService()
                .getElectronicWorkLicense()
                .a(RxKit.<ReturnModel<MyQrModel>>getScheduler(this))
                .a(new MySubscriber<ReturnModel<MyQrModel>>(false) {
                    @Override
                    public void onNext(ReturnModel<MyQrModel> model) {
                        // Only code 1 fills the views; any other code leaves them as they were.
                        if (model.getCode() == 1) {
                            MyQrModel myQrModel = model.getData();
                            tvRyName.setText(myQrModel.getRyName());
                            tvRyBianhao.setText(myQrModel.getRyBianhao());
                            tvCompName.setText(myQrModel.getDwName());
                            tvRyPhone.setText(myQrModel.getRyShoujihao());
                            tvCompAddr.setText(myQrModel.getDwAddress());
                            try {
                                // The QR code is drawn only when a person id is present, but its
                                // content is the restHost value, drawn at 96 dp converted to
                                // pixels.
                                if (!TextUtils.isEmpty(myQrModel.getRyId())) {
                                    int dimension = DensityUtil.dip2px(context, 96.0F);
                                    Bitmap encodeAsBitmap = QRCodeEncoder.encodeAsBitmap(myQrModel.getRestHost(), dimension);
                                    mTvImage.setImageBitmap(encodeAsBitmap);
                                }
                            } catch (WriterException e) {
                            }
                        } else if (model.getInfo().equals("1000")) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first; afterwards only name and company are
                        // replaced from login data, so number, phone and address keep whatever
                        // they already showed.
                        super.onError(e);
                        // Fall back to the locally stored login data
                        LoginResult loginData = LoginSp.getLoginData(context);
                        tvRyName.setText(loginData.getRealName());
                        tvCompName.setText(loginData.getCompName());
                        mToolbarTitle.setText("个人信息");
                    }
                });
    }
}
