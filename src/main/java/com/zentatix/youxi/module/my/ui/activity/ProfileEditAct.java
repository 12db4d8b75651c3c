/*
 * Lets the user edit their profile (avatar, nickname, gender, birthday, region and a free-text
 * label) and saves it through ProfilePresenterImpl. The starting values come from a serialized
 * UserInfo in the launching intent and are kept in the user* fields, which every picker callback
 * overwrites as the user changes them. The region picker is fed three parallel lists built from a
 * bundled JSON asset. On save, a newly cropped avatar is uploaded first with MyOSSUtils, and its
 * returned URL goes into the profile upload; without a new avatar, the profile is uploaded
 * directly. Presenter results come back through uploadProfile and downloadImage.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.data.JsonBean;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.contract.IProfileContract;
import com.zentatix.youxi.module.my.presenter.ProfilePresenterImpl;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.views.GenderPickerDialog;
import com.zentatix.youxi.widget.CircleImageView;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.veltatix.shot.utils.MyOSSUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen also acts as the presenter's view, receiving the profile-upload and avatar-download
 * callbacks.
 */
public class ProfileEditAct extends BaseActivity implements View.OnClickListener, IProfileContract.IProfileView {
    private static final String TAG = "ProfileEditAct";

    /**
     * Cap on the label text, enforced by the TextWatcher in initView and shown in the counter as
     * "n/200".
     */
    private static final int LABEL_MAX_LENGTH = 200;
    private static final int NICKNAME_MAX_LENGTH = 10;

    @BindView(R.id.nickname_display)
    TextView nicknameDisplay;
    @BindView(R.id.icon_display)
    CircleImageView iconDisplay;
    @BindView(R.id.gender_display)
    TextView genderDisplay;
    @BindView(R.id.birthday_display)
    TextView birthdayDisplay;
    @BindView(R.id.location_display)
    TextView locationDisplay;
    @BindView(R.id.ads_number)
    TextView adsNumber;
    @BindView(R.id.set_ads)
    EditText labelDisplay;

    /**
     * Working copies of the profile; each picker or dialog callback replaces one of them, and
     * uploads sends them all.
     */
    private String userImageUrl;
    private String userNickName;
    private String userGender;
    private String userBirthday;
    private String userLabel;
    /**
     * Concatenation of province, city and area, used only for display; the three parts are what
     * get uploaded.
     */
    private String userLocation;
    private String userProvince;
    private String userCity;
    private String userArea;

    /**
     * Used as the uploaded image's name; initBefore fills it from the stored user id, with "" when
     * none is stored.
     */
    private String mImageName;
    /**
     * Local file of the newly cropped avatar: the PNG copy when saving it succeeded, otherwise the
     * crop result's own path.
     */
    private String mIconPath;
    private ImagePicker imagePicker;
    /**
     * Set once a cropped avatar has been decoded and shown; together with mIconPath it decides
     * whether save uploads an image first.
     */
    private boolean mNeedUploadImage;

    private TimePickerView pvTime;
    private OptionsPickerView pvLocation;
    /**
     * Parallel region lists: options1Items[i] is a province, options2Items[i] its city names, and
     * options3Items[i][j] the area names of city j in province i.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    private ProfilePresenterImpl profilePresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.act_profile_edit;
    }

    @Override
    protected void initView() {
        // Reads the fields that initBefore filled, so those must be set before this runs; null
        // values simply show empty text.
        nicknameDisplay.setText(userNickName);
        genderDisplay.setText(userGender);
        birthdayDisplay.setText(userBirthday);
        labelDisplay.setText(userLabel);
        if (!TextUtil.isEmpty(userLocation)) {
            locationDisplay.setText(userLocation);
        }
        locationDisplay.setSelected(true);

        // The counter is only written here when a label exists; an empty label leaves the layout's
        // own counter text until the first edit.
        if (!Util.isEmpty(userLabel)) {
            adsNumber.setText(userLabel.length() + "/" + LABEL_MAX_LENGTH);
        }

        labelDisplay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts anything past the limit, for example a paste that makes the text 230
                // characters long has characters 200 to 229 deleted, so the counter then reads
                // "200/200".
                if (!TextUtil.isEmpty(s) && s.length() > LABEL_MAX_LENGTH) {
                    s.delete(LABEL_MAX_LENGTH, labelDisplay.length());
                }
                int length = s == null ? 0 : s.length();
                adsNumber.setText(length + "/" + LABEL_MAX_LENGTH);
            }
        });

    }

    @Override
    protected void loadData() {
        // The region data must be parsed before initLocationPicker, because initJsonData2 swaps
        // options1Items for a new list, and setPicker captures whichever list is current at that
        // moment.
        initJsonData2();
        initTimePicker();
        initLocationPicker();
        initImagePicker();
        profilePresenter = new ProfilePresenterImpl(this);
        // Fetches the existing avatar; the bitmap comes back through downloadImage.
        if (userImageUrl != null) {
            profilePresenter.doDownloadImage(userImageUrl);
        }
    }

    @Override
    @OnClick({R.id.back_btn, R.id.save_btn, R.id.set_nickname, R.id.set_gender, R.id.set_birthday, R.id.set_location, R.id.set_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.save_btn:
                Log.i(TAG, "mIconPath: " + mIconPath + " mNeedUploadImage: " + mNeedUploadImage);
                // Uploads the profile directly when no new avatar was picked; otherwise
                // uploadImage runs first and calls uploads from its success callback.
                if (mIconPath == null || !mNeedUploadImage) {
                    uploads();
                } else {
                    uploadImage(mImageName, mIconPath);
                }
                break;
            case R.id.set_icon:
                chooseImage();
                break;
            case R.id.set_nickname:
                // rejects input containing emoji
                InputFilter emojiFilter = new InputFilter() {

                    // Matches characters in the listed code-unit ranges anywhere in the inserted
                    // text.
                    Pattern emoji = Pattern.compile(
                            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        // Returning "" discards the whole inserted chunk when any character
                        // matches; returning null keeps the input unchanged.
                        Matcher emojiMatcher = emoji.matcher(source);
                        if (emojiMatcher.find()) {
                            ToastUtil.showToast(mContext, "不支持输入表情");
                            return "";
                        }
                        return null;
                    }
                };

                final EditText nicknameInput = new EditText(this);
                // The emoji check runs before the length filter, and the length filter cuts input
                // at NICKNAME_MAX_LENGTH characters.
                nicknameInput.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(NICKNAME_MAX_LENGTH)});
                nicknameInput.setBackgroundResource(R.drawable.et_bg);
                nicknameInput.setText(userNickName);
                // Puts the cursor at the end of the current nickname, or at 0 when there is none.
                nicknameInput.setSelection(userNickName != null ? userNickName.length() : 0);

                new AlertDialog.Builder(this).setMessage("请输入昵称").setView(nicknameInput)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Log.i(TAG, "nickname: " + nicknameInput.getText());
                                // An empty entry keeps the previous nickname rather than clearing
                                // it.
                                if (!TextUtils.isEmpty(nicknameInput.getText())) {
                                    userNickName = nicknameInput.getText().toString();
                                    nicknameDisplay.setText(userNickName);
                                }
                            }
                        }).create().show();

                break;
            case R.id.set_gender:
                // The dialog returns the chosen gender as text, which is stored and displayed as
                // is.
                GenderPickerDialog dialog = new GenderPickerDialog(this, new GenderPickerDialog.GenderSelectedListener() {
                    @Override
                    public void genderSelected(String gender) {
                        Log.i(TAG, "userGender: " + gender);
                        userGender = gender;
                        genderDisplay.setText(userGender);
                    }
                });
                dialog.show();
                break;
            case R.id.set_birthday:
                pvTime.show();
                break;
            case R.id.set_location:
                pvLocation.show();
                break;
        }

    }

    /**
     * Reads the label from the edit box at save time, because, unlike the other fields, it is not
     * copied on each change.
     */
    private void uploads() {
        userLabel = labelDisplay.getText().toString();
        profilePresenter.doUploadProfile(userImageUrl, userNickName, userGender, userBirthday, userLabel, userProvince, userCity, userArea);
    }

    private void chooseImage() {
        imagePicker.startGallery(this, new ImagePicker.Callback() {

            @Override
            public void onPickImage(Uri imageUri) {
                Log.i(TAG, "onPickImage: " + imageUri);
            }

            @Override
            public void onCropImage(Uri imageUri) {
                Log.i(TAG, "onCropImage: " + imageUri);

                // If the file cannot be opened, the stream stays null, the decode yields no
                // bitmap, and the pick is ignored.
                FileInputStream iconStream = null;
                try {
                    iconStream = new FileInputStream(imageUri.getPath());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                final Bitmap iconBitmap = BitmapFactory.decodeStream(iconStream);
                if (iconBitmap != null) {
                    iconDisplay.setImageBitmap(iconBitmap);
                    mNeedUploadImage = true;
                    // Points at the crop output first, so it stays usable if copying to the icon
                    // file below fails.
                    mIconPath = imageUri.getPath();
                    try {
                        // This path is relative; the crop result is re-encoded there as PNG at
                        // quality 100, overwriting any earlier copy.
                        File iconFile = new File("sdcard/youxi/icon/user_icon");
                        if (!iconFile.exists()) {
                            iconFile.getParentFile().mkdirs();
                            iconFile.createNewFile();
                        }
                        FileOutputStream fos = new FileOutputStream(iconFile);
                        iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();

                        // Only reached after the write and close succeed, so an IOException leaves
                        // mIconPath at the crop file.
                        mIconPath = iconFile.getPath();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void cropConfig(CropImage.ActivityBuilder builder) {
                // Requests a square 150 by 150 crop with single-touch gestures and no grid lines.
                builder
                        .setMultiTouchEnabled(false)
                        .setGuidelines(CropImageView.Guidelines.OFF)
                        .setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setRequestedSize(150, 150)
                        .setAspectRatio(1, 1);
            }

            @Override
            public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
                Log.i(TAG, "onPermissionDenied: ");
            }
        });
    }

    private void uploadImage(String imageName, final String iconPath) {
        // The final true argument is passed through to MyOSSUtils unchanged. On failure only a
        // toast appears and the profile is not uploaded.
        MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
            @Override
            public void onFailure() {
                Log.i(TAG, "onFailure: ");
                ToastUtil.showToast(mContext, "头像上传失败");
            }

            @Override
            public void success(String successImg) {
                Log.i(TAG, "successImg: " + successImg);
                // An empty URL keeps the previous avatar URL, but the profile upload still goes
                // ahead.
                if (!TextUtils.isEmpty(successImg)) {
                    userImageUrl = successImg;
                }
                uploads();
            }

            @Override
            public void inProgress(long progress, long zong) {
                Log.i(TAG, "progress: " + progress + " zong: " + zong);

            }
        }, imageName, iconPath, true);
    }

    private void initImagePicker() {
        imagePicker = new ImagePicker();
        imagePicker.setTitle("设置头像");
        imagePicker.setCropImage(true);
    }

    private void initTimePicker() {
        // The picker opens at the current date.
        Calendar startDate = Calendar.getInstance();

        // The type array shows only year, month and day wheels, and the selection reaches
        // onTimeSelect only when returnData is called from the custom confirm button.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                String birthday = getTime(date);
                if (!TextUtils.isEmpty(birthday)) {
                    userBirthday = birthday;
                    birthdayDisplay.setText(userBirthday);
                }
            }
        })
                .setLayoutRes(R.layout.date_picker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View tvSubmit = v.findViewById(R.id.iv_set);
                        View ivCancel = v.findViewById(R.id.iv_close);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel values before the
                                // dialog closes; the cancel button just dismisses, so nothing
                                // changes.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(startDate)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pvTime.setKeyBackCancelable(false);//系统返回键监听屏蔽掉
    }

    private void initLocationPicker() {
        // Uses the custom location_picker layout, whose confirm and cancel buttons behave like the
        // date picker's, and is given the three region lists as linked levels.
        pvLocation = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {

                // Each level falls back to "" when its list is empty. For example, indices (2, 0,
                // 5) give options1Items[2]'s name, options2Items[2][0] and options3Items[2][0][5].
                userProvince = options1Items.size() > 0 ? options1Items.get(option1).getPickerViewText() : "";
                userCity = options2Items.size() > 0 && options2Items.get(option1).size() > 0 ? options2Items.get(option1).get(option2) : "";
                userArea = options2Items.size() > 0
                        && options3Items.get(option1).size() > 0
                        && options3Items.get(option1).get(option2).size() > 0
                        ? (options3Items.get(option1).get(option2).get(option3)) : "";
                // Only the display string is built here; the three parts are stored separately for
                // uploads.
                userLocation = userProvince + userCity + userArea;
                if (!TextUtils.isEmpty(userLocation)) {
                    locationDisplay.setText(userLocation);
                }

            }
        }).setLayoutRes(R.layout.location_picker, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final View tvSubmit = v.findViewById(R.id.iv_set);
                View ivCancel = v.findViewById(R.id.iv_close);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvLocation.returnData();
                        pvLocation.dismiss();
                    }
                });

                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvLocation.dismiss();
                    }
                });
            }
        })
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        //三级选择器
        pvLocation.setPicker(options1Items, options2Items, options3Items);
    }

    private String getTime(Date date) {
        // Formats as year-month-day with zero padding, e.g. 8 March 1995 becomes "1995-03-08".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initJsonData() {//解析数据
        // Builds the same three region lists from province.json, which is a JSON array of
        // provinces, each with a city list whose entries carry a name and an area list.
        ArrayList<JsonBean> jsonBean = parseData(getJson(this, "province.json"));//用Gson 转成实体
        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // Appends to options2Items and options3Items, so the outer index of both matches the
        // province index in jsonBean.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    private void initJsonData2() {
        try {
            // province.js is a JSON object mapping region codes to objects of child code to name;
            // each child code is itself a key for its own children.
            String regionJson = getJson(this, "province.js");
            JSONObject regions = new JSONObject(regionJson);

            Log.d("json", regions.toString());

            // The entry under key "100000" holds the provinces; each province code then leads to
            // its cities, and each city code leads to its areas.
            JSONObject provinceNames = regions.optJSONObject("100000");
            ArrayList<JsonBean> provinces = new ArrayList<>();

            Iterator iterator = provinceNames.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                String value = provinceNames.getString(key);
                JsonBean jsonBean = new JsonBean();
                jsonBean.setCode(key);
                jsonBean.setName(value);
                provinces.add(jsonBean);

                // Cities and areas are appended in the key order that JSONObject yields, which
                // keeps the three lists aligned by index.
                JSONObject cityNames = regions.optJSONObject(key);
                Iterator iterator2 = cityNames.keys();
                ArrayList<String> cityList = new ArrayList<>();
                ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();
                while (iterator2.hasNext()) {
                    String key2 = iterator2.next().toString();
                    String value2 = cityNames.getString(key2);
                    cityList.add(value2);

                    JSONObject areaNames = regions.optJSONObject(key2);
                    Iterator iterator3 = areaNames.keys();
                    ArrayList<String> cityAreaList = new ArrayList<>();
                    while (iterator3.hasNext()) {
                        String key3 = iterator3.next().toString();
                        String value3 = areaNames.getString(key3);
                        cityAreaList.add(value3);
                    }
                    provinceAreaList.add(cityAreaList);
                }
                options2Items.add(cityList);
                options3Items.add(provinceAreaList);
            }
            // Assigned only after the whole walk finishes; a JSONException earlier leaves
            // options1Items as it was, while options2Items and options3Items may already hold
            // entries.
            options1Items = provinces;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initBefore() {
        // Missing extras or a missing "user_info" leave every profile field null.
        Bundle bundle = getIntent().getExtras();
        UserInfo userInfo = null;
        if (bundle != null) {
            userInfo = (UserInfo) bundle.getSerializable("user_info");
            if (userInfo != null) {
                userImageUrl = userInfo.getImage();
                userNickName = userInfo.getNickName();
                userGender = userInfo.getSex();
                userBirthday = userInfo.getBirthday();
                userLabel = userInfo.getLaber();
                userProvince = userInfo.getProvince();
                userCity = userInfo.getCity();
                userArea = userInfo.getArea();
                userLocation = userProvince + userCity + userArea;
                // Concatenating null parts produces the text "null", so every occurrence is
                // removed; province "A" with null city and area becomes "A".
                userLocation = userLocation.replaceAll("null", "");
            }
        }
        // Reads the stored user id, which is later used as the avatar's upload name.
        mImageName = (String) SharedInfo.getInstance().getValue("userId", "");
        Log.i(TAG, "mImageName: " + mImageName);
    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Each array element becomes a JsonBean through Gson. Any exception stops the loop, and
        // the elements parsed so far are returned.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // The element is converted back to a string so that Gson can map it onto JsonBean.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


    public String getJson(Context context, String fileName) {
        // Returns the whole asset as one string, or whatever was read before an IOException,
        // possibly "".
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    am.open(fileName)));

            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without separators, which JSON parsing tolerates because
                // newlines are only whitespace there.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Builds a string of characters in code range 33 to 126 (printable ASCII without space). A
     * length of zero or less becomes 10.
     */
    private String generateRandomString(int length) {
        if (length <= 0) {
            length = 10;
        }
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            nameBuilder.append((char) (33 + new Random().nextInt(94)));
        }
        return nameBuilder.toString();
    }

    @Override
    public void uploadProfile(int responseCode) {
        // Shows the success toast whatever responseCode holds.
        Log.i(TAG, "uploadProfile: " + responseCode);
        ToastUtil.showToast(this, "资料上传成功");
    }

    @Override
    public void downloadImage(final Bitmap bitmap) {
        Log.i(TAG, "downloadImage: " + bitmap);
        // Posts to the UI queue, and if the avatar view is not bound yet the same runnable retries
        // every 1000 ms until it is.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (iconDisplay != null) {
                    iconDisplay.setImageBitmap(bitmap);
                } else {
                    new Handler().postDelayed(this, 1000);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards gallery and crop results so the picker can deliver them to the callbacks set up
        // in chooseImage.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so the picker can go on with the gallery, or report through
        // onPermissionDenied.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
