/*
 * Turns timed lines of text into an XML description of animated captions, in which each new line
 * pushes, scales or slides the lines already on screen. A constructor loads the lines as
 * time-to-text maps and draws random per-line rotations, style indices and size seeds. It then
 * copies the resolution, duration and clip paths from the caller's timeline. buildJokeFxDesc
 * rebuilds the per-line records, lays the captions out on a throwaway timeline to measure them,
 * attaches keyframed effects through applyAnimation, and serialises everything with
 * buildCaptionXml. The public setters change shared per-line lists, which take effect on the next
 * buildJokeFxDesc call.
 */
package com.example.jokecaptionlib;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.Log;

import com.meicam.effect.sdk.NvsEffectSdkContext;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCaption;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class NvBuildJokeDesc {
    private Context context;
    private NvsLiveWindow liveWindow;
    private NvsTimeline timeline;
    private NvsStreamingContext streamingContext;               //启动计算，SDK中只能使用一个该对象
    private NvsVideoTrack videoTrack;                           //视频轨道
    private NvsTimeline generatedTimeline;                      //计算用时间线
    private long duration;                                      //视频时长

    /**
     * Static, so every instance shares these two values. Each initFromFile or initFromList with a
     * non-null timeline overwrites them with that timeline's resolution, and buildJokeFxDesc sizes
     * its measuring timeline from them.
     */
    private static int videoWidth = 720;                        //计算用视频分辨率
    private static int videoHeight = 1280;
    private String logTag = "JokeCaptionLib";
    /**
     * Index of the caption whose effect list is being filled during applyAnimation. addTransition
     * reads it to choose the target caption and the base time for its delays.
     */
    private int currentIndex = 0;
    /**
     * Raw list of time-to-text maps. buildJokeFxDesc parses it again on every call, so replacing
     * it through updateTextList changes the next build.
     */
    private List textList;
    /**
     * Entry i here lines up with entry i of jsonInfos, fontColors, fontFamilies, styleIndices and
     * delays; all of them describe the same line.
     */
    private ArrayList captions = new ArrayList();                       //参数类集合
    private ArrayList jsonInfos = new ArrayList();                      //文字信息集合
    /**
     * Holds entries only while the measuring timeline exists. measureCaptionWidths pairs entry i
     * here with captions entry i.
     */
    private ArrayList captionObjects = new ArrayList();                 //caption集合
    /**
     * Paths of the clips on video track 0 of the caller's timeline. They are appended to each
     * measuring timeline so that it matches the source.
     */
    private ArrayList clipPaths = new ArrayList();                      //临时存储clip的路径

    private ArrayList<String> captionStyles = new ArrayList();          //特效模板内容
    private ArrayList<String> fontColors = new ArrayList();             //文字颜色
    private Boolean initialized = false;                                //是否初始化

    //per line
    private ArrayList<Integer> rotations = new ArrayList<>();           //每行旋转值
    /**
     * Horizontal anchor written into every caption's posX attribute and into the line effect's
     * anchorX. It is also the base of the slide start and end offsets in addTransition.
     */
    private int posX = -270;
    private ArrayList<Integer> styleIndices = new ArrayList<>();        //每行文字的模板编号
    /**
     * Each value lies between 500 and 619. fillCaptionInfo divides it by the text length to get
     * the line's font size.
     */
    private ArrayList<Integer> delays = new ArrayList<>();              //每行用于计算字号的随机值
    private ArrayList<String> fontFamilies = new ArrayList<>();         //每行文字字体

    private float fontSize = 50;                                //选中行字体大小，默认50
    /**
     * -1 means no override. Only one line's size override is remembered at a time.
     */
    private int selectedLine = -1;                              //选中行数
    /**
     * Number of maps read from the input. It stays 0 when the timeline is null; setRotationLine
     * and updateTextList check against it.
     */
    private int lineCount = 0;                                  //行数

    /**
     * Loads the lines from a file path. The tl timeline must have a first video track, because its
     * clips are copied for measuring.
     */
    public NvBuildJokeDesc(Context context, String path, NvsLiveWindow lw, NvsTimeline tl) {
        initialized = true;
        this.context = context;
        this.liveWindow = lw;
        this.timeline = tl;
        textList = Constants.readTextList(path);
        // Must run before initFromFile, because loadJsonInfos reads rotations and fillCaptionInfo
        // reads delays by line index.
        initRandomStyles(textList);
        initFromFile(path, lw, tl);
    }

    /**
     * Same as the path constructor, except that the lines come from a list passed through
     * Constants.buildTextList.
     */
    public NvBuildJokeDesc(Context context, ArrayList list, NvsLiveWindow lw, NvsTimeline tl) {
        initialized = true;
        this.context = context;
        this.liveWindow = lw;
        this.timeline = tl;
        textList = Constants.buildTextList(list);
        initRandomStyles(textList);
        initFromList(list, lw, tl);
    }

    /**
     * 构建字幕xml文件
     */
    private String buildCaptionXml(){
        // Each caption i becomes one copy of Constants.CAPTION_TEMPLATE with literal attribute
        // values swapped out. Its effect blocks and possibly a style template follow, then
        // CAPTION_END. The result is wrapped in XML_HEADER and XML_FOOTER.
        String allCaptions = "";
        for (int i = 0; i < captions.size(); i++) {
            String tempCaptionXmlContent = Constants.CAPTION_TEMPLATE;
            String text = ((CaptionXmlInfo) captions.get(i)).getText();
            // getColor holds the font size set by fillCaptionInfo or buildJokeFxDesc, written with
            // Float.toString, for example 70.0.
            String fonSize = Float.toString(((CaptionXmlInfo) captions.get(i)).getColor());
            long pos = ((CaptionXmlInfo) captions.get(i)).getY();
            // The caption runs from its start to the end of the video, both in units of
            // duration/1000. For example, a duration of 10000000 with pos 2000 gives 8000.
            long dur = duration / 1000 - pos;
            // The text is HTML-escaped so that characters such as < or & keep the XML well formed.
            // replace is literal, while the following replaceAll calls take a regular expression
            // as their first argument.
            tempCaptionXmlContent = tempCaptionXmlContent.replace("placeholder", TextUtils.htmlEncode(text));
            tempCaptionXmlContent = tempCaptionXmlContent.replaceAll("height=\"60\"", "height=\"" + fonSize + "\"");
            tempCaptionXmlContent = tempCaptionXmlContent.replaceAll("fontFamily=\"\"", "fontFamily=\"" + fontFamilies.get(i) + "\"");
            tempCaptionXmlContent = tempCaptionXmlContent.replaceAll("color=\"1,1,1,1\"", "color=\"" + fontColors.get(i) + "\"");
            tempCaptionXmlContent = tempCaptionXmlContent.replaceAll("clipStart=\"0\"", "clipStart=\"" + pos + "\"");
            tempCaptionXmlContent = tempCaptionXmlContent.replaceAll("posX=\"0\"", "posX=\"" + posX + "\"");
            tempCaptionXmlContent = tempCaptionXmlContent.replaceAll("clipDuration=\"3600000\"", "clipDuration=\"" + dur + "\"");

            //特效信息
            String style = captionStyles.get(styleIndices.get(i) % captionStyles.size());

            // Stays true unless a static (enabled) transform entry is written, so a caption
            // carrying such an entry gets no style template.
            boolean disableStyle = true;
            if (((CaptionXmlInfo) captions.get(i)).getLines() != null) {
                //lines信息
                for (int j = 0; j < ((CaptionXmlInfo) captions.get(i)).getLines().size(); j++) {
                    EffectInfo effectInfo = (EffectInfo) ((CaptionXmlInfo) captions.get(i)).getLines().get(j);
                    float startTime = effectInfo.getStartTime();
                    float endTime = effectInfo.getEndTime();
                    String positions = Constants.OPACITY_KEYS_BEGIN;
                    String alphas = Constants.TRANS_X_KEYS_BEGIN;
                    String colors = Constants.TRANS_Y_KEYS_BEGIN;
                    String sizes = Constants.ROTATION_KEYS_BEGIN;
                    String scaleX = Constants.SCALE_X_KEYS_BEGIN;
                    String scaleY = Constants.SCALE_Y_KEYS_BEGIN;
                    String animationType;
                    // Transform entries come from addSlideInEffect (not enabled, animated) or
                    // addSlideOutEffect (enabled, static).
                    if (effectInfo.getName().equals(Constants.TRANSFORM_FX_NAME)) {
                        //特效类型和关键帧
                        if (effectInfo.getSizes() == null || effectInfo.getAlphas() == null || effectInfo.getPositions() == null) {
                            continue;
                        }
                        // Sizes keys go after ROTATION_KEYS_BEGIN, alphas after
                        // TRANS_X_KEYS_BEGIN, colors after TRANS_Y_KEYS_BEGIN and positions after
                        // OPACITY_KEYS_BEGIN. A slide from the right with start -235 and end -300
                        // gives sizes 0 then 235, alphas 1 then 1, colors 0 then 300 and positions
                        // 0 then 90.
                        if (!effectInfo.isEnabled()) {
                            //sizes
                            for (int k = 0; k < effectInfo.getSizes().size(); k++) {
                                sizes += "\t\t\t\t<key time=\"" + ((MapKeyAndValue) effectInfo.getSizes().get(k)).getKey() + "\" value=\"" + ((MapKeyAndValue) effectInfo.getSizes().get(k)).getValue() + "\"/>\n";
                            }
                            //alphas
                            for (int k = 0; k < effectInfo.getAlphas().size(); k++) {
                                int key = ((MapKeyAndValue) effectInfo.getAlphas().get(k)).getKey();
                                float value = ((MapKeyAndValue) effectInfo.getAlphas().get(k)).getValue();
                                String mode = "";
                                // Only the first key of the list carries the easing attributes,
                                // which shape the curve leaving that key.
                                if (k == 0) {
                                    mode = " curveMode=\"outCubic\" curvePeriod=\"0.5\" curveAmplitude=\"1\" curveOvershoot=\"1.7\"";
                                }
                                alphas += "\t\t\t\t<key time=\"" + key + "\" value=\"" + value + "\"" + mode + "/>\n";
                            }
                            //colors
                            for (int k = 0; k < effectInfo.getColors().size(); k++) {
                                int key = ((MapKeyAndValue) effectInfo.getColors().get(k)).getKey();
                                float value = ((MapKeyAndValue) effectInfo.getColors().get(k)).getValue();
                                String mode = "";
                                if (k == 0) {
                                    mode = " curveMode=\"inCubic\" curvePeriod=\"0.5\" curveAmplitude=\"1\" curveOvershoot=\"1.7\"";
                                }
                                colors += "\t\t\t\t<key time=\"" + key + "\" value=\"" + value + "\"" + mode + "/>\n";
                            }
                            //positions
                            for (int k = 0; k < effectInfo.getPositions().size(); k++) {
                                positions += "\t\t\t\t<key time=\"" + ((MapKeyAndValue) effectInfo.getPositions().get(k)).getKey() + "\" value=\"" + ((MapKeyAndValue) effectInfo.getPositions().get(k)).getValue() + "\"/>\n";
                            }
                            //anchor
                            String anchorX = "<param name=\"anchorX\" value=\"" + startTime + "\"/>";
                            String anchorY = "<param name=\"anchorY\" value=\"" + endTime + "\"/>";

                            // The block runs FX_BEGIN, the two anchors, then the sizes, alphas,
                            // colors and positions lists, each closed by PARAM_END, and finally
                            // FX_END.
                            animationType = Constants.FX_BEGIN + anchorX + anchorY + sizes + Constants.PARAM_END;
                            animationType += alphas + Constants.PARAM_END;
                            animationType += colors + Constants.PARAM_END;
                            animationType += positions + Constants.PARAM_END;
                            animationType += Constants.FX_END;
                            tempCaptionXmlContent += animationType;
                        } else {
                            // Only the first key of each list is read. For an entry from
                            // addSlideOutEffect, rotationZ gets startPosition, transX gets 1 and
                            // transY gets endPosition; the positions list is not written.
                            float rotation = ((MapKeyAndValue) effectInfo.getSizes().get(0)).getValue();
                            String zRotation = "<param name=\"rotationZ\" value=\"" + rotation + "\"/>";
                            String xTrans = "<param name=\"transX\" value=\"" + ((MapKeyAndValue) effectInfo.getAlphas().get(0)).getValue() + "\"/>";
                            String yTrans = "<param name=\"transY\" value=\"" + ((MapKeyAndValue) effectInfo.getColors().get(0)).getValue() + "\"/>";
                            tempCaptionXmlContent += (Constants.FX_BEGIN + zRotation + xTrans + yTrans + Constants.FX_END);
                            disableStyle = false;
                        }
                    } else if (effectInfo.getName().equals(Constants.LINE_FX_NAME) && effectInfo.getColors() != null) {
                        //分行效果
                        //anchor
                        String anchor = "<param name=\"anchorX\" value=\"" + posX + "\"/>";
                        //colors
                        for (int k = 0; k < effectInfo.getColors().size(); k++) {
                            // colors holds the offset keys computed in applyAnimation and
                            // keyFrames holds the scale keys. The same keyFrames feed both scaleX
                            // and scaleY, so the caption scales equally in both directions.
                            colors += "\t\t\t\t<key time=\"" + ((MapKeyAndValue) effectInfo.getColors().get(k)).getKey() + "\" value=\"" + ((MapKeyAndValue) effectInfo.getColors().get(k)).getValue() + "\"/>\n";
                        }
                        //scaleX
                        for (int k = 0; k < effectInfo.getKeyFrames().size(); k++) {
                            String mode = "";
                            if (k == 0) {
                                mode = " curveMode=\"inQuad\" curvePeriod=\"0.5\" curveAmplitude=\"1\" curveOvershoot=\"1.7\"";
                            }
                            scaleX += "\t\t\t\t<key time=\"" + ((MapKeyAndValue) effectInfo.getKeyFrames().get(k)).getKey() + "\" value=\"" + ((MapKeyAndValue) effectInfo.getKeyFrames().get(k)).getValue() + "\"" + mode + "/>\n";
                        }
                        //scaleY
                        for (int k = 0; k < effectInfo.getKeyFrames().size(); k++) {
                            String mode = "";
                            if (k == 0) {
                                mode = " curveMode=\"inQuad\" curvePeriod=\"0.5\" curveAmplitude=\"1\" curveOvershoot=\"1.7\"";
                            }
                            scaleY += "\t\t\t\t<key time=\"" + ((MapKeyAndValue) effectInfo.getKeyFrames().get(k)).getKey() + "\" value=\"" + ((MapKeyAndValue) effectInfo.getKeyFrames().get(k)).getValue() + "\"" + mode + "/>\n";
                        }
                        // This block has a single anchor taken from posX, not from per-entry
                        // values.
                        animationType = Constants.FX_BEGIN + anchor + colors + Constants.PARAM_END + scaleX + Constants.PARAM_END + scaleY + Constants.PARAM_END + Constants.FX_END;
                        tempCaptionXmlContent += animationType;
                    }
                }
            } else {
                disableStyle = true;
            }

            if (disableStyle) {
                tempCaptionXmlContent += style;
            }

            // Every caption is closed with CAPTION_END whether or not any effects were added.
            allCaptions += tempCaptionXmlContent + Constants.CAPTION_END;
        }
        return Constants.XML_HEADER + allCaptions + Constants.XML_FOOTER;
    }

    /**
     * 读取assets中的模板
     */
    private static String readAssetText(Context context, String path) {
        // Paths of 8 characters or fewer return an empty string. Otherwise the first 8 characters
        // are dropped, so "assets:/styles/a.xml" opens "styles/a.xml".
        String str = "";
        int length = path.length();
        if (length > 8) {
            String substring = path.substring(8, length);
            try {
                InputStream is;
                is = context.getAssets().open(substring);
                // The whole asset is read with one read call into a buffer sized by available().
                int size = is.available();
                // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Convert the buffer into a string.
                str = new String(buffer, "utf-8");
            } catch (IOException e) {
                e.printStackTrace();
                // On IOException the returned text is a fixed error message, which
                // setCaptionStyleList then stores as a style.
                str = "读取错误，请检查文件名";
            }
        }
        return str;
    }

    /**
     * 读取文件中的模板
     */
    private static String readFileText(String path) {
        // This initial text is what gets returned when opening, decoding or reading fails.
        String str = "读取错误";
        try {
            FileInputStream is = new FileInputStream(path);
            InputStreamReader inputReader = new InputStreamReader(is, "utf-8");
            // The char buffer is sized from available() on the byte stream and filled with a
            // single read.
            char[] buffer = new char[is.available()];
            inputReader.read(buffer);
            inputReader.close();
            is.close();
            str = new String(buffer);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 为指定行及其后的各行添加动画参数
     */
    private void applyAnimation(int i) {
        // If caption i is tilted, it gets its own enter transition. Each later line then adds one
        // more entry to caption i's lines, either a slide via addTransition or a push-and-scale
        // step, timed from caption i's start. Calling this for every index gives each caption the
        // motion caused by all the lines after it.
        currentIndex = i;
        int length = captions.size();
        //首行或尾行
        if (((CaptionXmlInfo) captions.get(currentIndex)).getEffect().equals("0") == false) {
            if (((CaptionXmlInfo) captions.get(currentIndex)).getEffect().equals("-1")) {
                addTransition(true, true, i);
            } else {
                addTransition(true, false, i);
            }
        }
        // i now walks the later lines, while currentIndex still names the caption being animated.
        for (i++; i < length; i++) {
            //首行或尾行
            if (((CaptionXmlInfo) captions.get(i)).getEffect().equals("0") == false) {
                if (((CaptionXmlInfo) captions.get(i)).getEffect().equals("-1")) {
                    addTransition(false, true, i);
                } else {
                    addTransition(false, false, i);
                }
            } else {
                // These are the font sizes of the later line and of the line above it. getX holds
                // the same value as getColor unless setFontSizeSingleLine changed it.
                float nextFontSize = ((CaptionXmlInfo) captions.get(i)).getColor();
                float curFontSize = ((CaptionXmlInfo) captions.get(i - 1)).getColor();
                float nextLineStartPosition = ((CaptionXmlInfo) captions.get(i)).getX();
                float curLineStartPosition = ((CaptionXmlInfo) captions.get(i - 1)).getX();
                // Delay from caption currentIndex's start to line i's time. For example, a caption
                // at 1000 and a line at 2500 give 1500.
                int delay = Integer.valueOf(((JokeCaptionJsonInfo) jsonInfos.get(i)).getTime()) - ((CaptionXmlInfo) captions.get(currentIndex)).getY();

                ArrayList<EffectInfo> linesInfo = new ArrayList<>();
                // An existing non-empty list is reused, so entries added for earlier lines are
                // kept.
                if (((CaptionXmlInfo) captions.get(currentIndex)).getLines() != null && ((CaptionXmlInfo) captions.get(currentIndex)).getLines().size() > 0) {
                    linesInfo = ((CaptionXmlInfo) captions.get(currentIndex)).getLines();
                }

                ArrayList<MapKeyAndValue> positions = new ArrayList<>();
                ArrayList<MapKeyAndValue> sizes = new ArrayList<>();
                // Two keyframes are built. At delay the offset is 0 and the scale 1; 333 later the
                // offset is 3 + nc/2 + csp/2 and the scale is 1.4 or 0.8.
                for (int j = 0; j < 2; j++) {
                    float startTimeValue = 1;
                    int t = 0;
                    float endTimeValue = 0;
                    if (j == 0) {
                        startTimeValue = 1;
                        t = 0;
                        endTimeValue = 0;
                    } else {
                        float np = 0;
                        float nc = 0;
                        float csp = 0;
                        endTimeValue = 0;
                        np = nextLineStartPosition;
                        nc = nextFontSize;
                        // The factor is 1.4 when the line above has effect "1" or when the later
                        // line's integer X is at most the line above's. For example, a flat line
                        // above of size 60 and a later line of size 70 give 0.8, so csp is 48 and
                        // the offset is 3+35+24=62.
                        if ((((CaptionXmlInfo) captions.get(i - 1)).getEffect()).equals("1") ||
                                (int) np <= (int) curLineStartPosition) {
                            startTimeValue = 1.4f;
                        } else {
                            startTimeValue = 0.8f;
                        }
                        csp = curFontSize * startTimeValue;
                        endTimeValue = 3 + (nc / 2 + csp / 2);
                        t = 333;
                    }
                    // positions carries the offset values and sizes the scale values. They are
                    // stored below as colors and keyFrames, the lists buildCaptionXml reads for a
                    // LINE_FX_NAME entry.
                    MapKeyAndValue mkalV = new MapKeyAndValue();
                    mkalV.setKey(t + delay);
                    mkalV.setValue(endTimeValue);
                    positions.add(mkalV);
                    MapKeyAndValue mkavF = new MapKeyAndValue();
                    mkavF.setKey(t + delay);
                    mkavF.setValue(startTimeValue);
                    sizes.add(mkavF);
                }
                EffectInfo effectchenjinInfo = new EffectInfo();
                effectchenjinInfo.setColors(positions);
                effectchenjinInfo.setSizes(null);
                effectchenjinInfo.setPositions(null);
                effectchenjinInfo.setAlphas(null);
                effectchenjinInfo.setKeyFrames(null);
                effectchenjinInfo.setName(Constants.LINE_FX_NAME);

                effectchenjinInfo.setKeyFrames(sizes);
                linesInfo.add(effectchenjinInfo);
                ((CaptionXmlInfo) captions.get(currentIndex)).setLines(linesInfo);
            }
        }
    }

    private void fillCaptionInfo(CaptionXmlInfo captionInfo, int i) {
        JokeCaptionJsonInfo tempCaptionJson = (JokeCaptionJsonInfo) jsonInfos.get(i);

        // Works out to delays[i] divided by the text length. For example, a seed of 560 with 8
        // characters gives 50*(560/400)=70. The same value goes into both X and Color, which
        // applyAnimation and addTransition read as sizes.
        float fontSize = 50 * ((float) delays.get(i) / (50 * (tempCaptionJson.getText().length())));
        // The key was stored as a Long's string, and Integer.parseInt requires it to fit in an
        // int.
        int startTime = Integer.parseInt(tempCaptionJson.getTime());
        captionInfo.setText(((JokeCaptionJsonInfo) jsonInfos.get(i)).getText());
        captionInfo.setX(fontSize);
        captionInfo.setColor(fontSize);
        captionInfo.setY(startTime);
        // The remaining time from this line's start to the end of the video, in units of
        // duration/1000.
        captionInfo.setAnimation("" + (duration / 1000 - startTime));
        // The rotation string decides in applyAnimation whether the line gets a slide transition
        // or a push step.
        captionInfo.setEffect(((JokeCaptionJsonInfo) jsonInfos.get(i)).getRotation());
        captionInfo.setFontFamily("");
    }

    /**
     * 增加入场或出场动画(index作为入场字幕的index)
     * @param isEnter true，入场动画，否则为出场动画
     * @param fromRight 决定飞入方向及旋转方向
     * @param index 入场字幕的index
     */
    private void addTransition(Boolean isEnter, boolean fromRight, int index) {
        // Returns for the first line, which has no line above to offset from, and for an index
        // past the end.
        if (0 == index || index == captions.size()) {
            return;
        }
        float nsp = 0;
        float nc = 0;
        float csp = 0;
        float cc = 0;
        // nsp and csp come from the line above, nc and cc from this line. By default X and Color
        // hold the same font size.
        nsp = ((CaptionXmlInfo) captions.get(index - 1)).getX();
        nc = ((CaptionXmlInfo) captions.get(index)).getX();
        csp = ((CaptionXmlInfo) captions.get(index-1)).getColor();
        cc = ((CaptionXmlInfo) captions.get(index)).getColor();

        float endPosition = 0;
        float startPosition = 0;
        // Worked example from the right, with cc 70 and csp 60: the end is -270-30=-300 and the
        // start is -270+35=-235.
        if (fromRight) {
            //从右飞入
            endPosition = posX;
            startPosition = posX + cc / 2;
        } else {
            //从左飞入
            endPosition = -nc - posX;
            // Worked example from the left, with nc and cc 70 and nsp and csp 60: the end is
            // -70+270-30=170 and the start is -270+35+60-70=-245.
            startPosition = posX + cc / 2 + nsp - cc;
        }

        endPosition -= csp / 2;

        int delay = 0;
        // In the exit case the delay is measured from caption currentIndex's start.
        delay = Integer.valueOf(((JokeCaptionJsonInfo) jsonInfos.get(index)).getTime()) - ((CaptionXmlInfo) captions.get(currentIndex)).getY();
        if (isEnter == true) {
            ArrayList<EffectInfo> linesInfo = new ArrayList<>();
            // In the enter case the delay is measured against the caption's own start. That gives
            // zero, since fillCaptionInfo set y from this same time.
            delay = Integer.valueOf(((JokeCaptionJsonInfo) jsonInfos.get(index)).getTime()) - ((CaptionXmlInfo) captions.get(index)).getY();
            if (((CaptionXmlInfo) captions.get(index)).getLines() != null && ((CaptionXmlInfo) captions.get(index)).getLines().size() > 0) {
                linesInfo = ((CaptionXmlInfo) captions.get(index)).getLines();
            }
            // The static slide-out entry is added before the animated slide-in, and
            // buildCaptionXml emits entries in list order.
            addSlideOutEffect(linesInfo, startPosition, endPosition, delay, fromRight);
            addSlideInEffect(linesInfo, startPosition, endPosition, delay, fromRight);
            ((CaptionXmlInfo) captions.get(index)).setLines(linesInfo);
        } else {
            // In the exit case the animated slide goes onto caption currentIndex, so the earlier
            // caption moves when line index appears.
            ArrayList<EffectInfo> linesInfo = new ArrayList<>();
            if (((CaptionXmlInfo) captions.get(currentIndex)).getLines() != null && ((CaptionXmlInfo) captions.get(currentIndex)).getLines().size() > 0) {
                linesInfo = ((CaptionXmlInfo) captions.get(currentIndex)).getLines();
            }
            addSlideInEffect(linesInfo, startPosition, endPosition, delay, fromRight);
            ((CaptionXmlInfo) captions.get(currentIndex)).setLines(linesInfo);
        }
    }

    /**
     * 计算每行字幕的宽度
     */
    private void measureCaptionWidths() {
        for (int i = 0; i < captionObjects.size(); i++) {
            List<PointF> result = ((NvsTimelineCaption) captionObjects.get(i)).getBoundingRectangleVertices();
            // The width is the x of the fourth returned vertex minus the x of the first.
            float oriWidth = result.get(3).x - result.get(0).x;
            ((CaptionXmlInfo) captions.get(i)).setWidth(oriWidth);
        }
    }

    private void initFromFile(String fileName, NvsLiveWindow lw, NvsTimeline tl) {
        // With a null timeline only a log is written. captions stays empty and lineCount stays 0.
        if (tl == null){
            Log.e(this.logTag, "timeline is null");
            return;
        }
        videoWidth = tl.getVideoRes().imageWidth;
        videoHeight = tl.getVideoRes().imageHeight;
        this.liveWindow = lw;
        duration = tl.getDuration();
        // Only the clips of video track 0 are copied.
        for (int i = 0; i < tl.getVideoTrackByIndex(0).getClipCount(); i++) {
            clipPaths.add(tl.getVideoTrackByIndex(0).getClipByIndex(i).getFilePath());
        }

        File file = new File(fileName);
        if (file.exists()) {
            // The file is read again here. lineCount counts maps, not map entries.
            List list = Constants.readTextList(fileName);
            lineCount = list.size();
            loadJsonInfos(list);
        } else {
            Log.e(this.logTag, "file is not exist");
        }
    }

    private void initFromList(ArrayList fileList, NvsLiveWindow lw, NvsTimeline tl) {
        // Same steps as initFromFile, except that the lines come from the list given to the
        // constructor.
        if (tl == null){
            Log.e(this.logTag, "timeline is null");
            return;
        }
        videoWidth = tl.getVideoRes().imageWidth;
        videoHeight = tl.getVideoRes().imageHeight;
        this.liveWindow = lw;
        duration = tl.getDuration();
        for (int i = 0; i < tl.getVideoTrackByIndex(0).getClipCount(); i++) {
            clipPaths.add(tl.getVideoTrackByIndex(0).getClipByIndex(i).getFilePath());
        }
        if (fileList == null || fileList.size() == 0) {
            Log.e(this.logTag, "file is not exist");
        } else {
            List list = Constants.buildTextList(fileList);
            lineCount = list.size();
            loadJsonInfos(list);
        }
    }

    /**
     * 初始化随机数据
     */
    private void initRandomStyles(List list) {
        // An empty or null list leaves the styles and all per-line lists unfilled.
        if (list == null || list.size() == 0) {
            return;
        }
        int count = list.size();
        this.rotations = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            this.rotations.add(0);
        }
        Random random = new Random();
        int i = 0;
        int j = 1;
        for (; i < count-1; j++) {
            i += random.nextInt(4) + 2;
            if (i <= count-1) {
                if (j%2 == 0) {
                    this.rotations.set(i-1,1);
                } else {
                    this.rotations.set(i-1,-1);
                }
            }
        }
        //init caption style
        this.captionStyles.add(Constants.DEFAULT_STYLE_1);
        this.captionStyles.add(Constants.DEFAULT_STYLE_2);
        this.captionStyles.add(Constants.DEFAULT_STYLE_3);
        //init other param
        for(int k=0;k<count;k++){
            // Per-line defaults are white, an empty font family, a random style index from 0 to 2,
            // and a size seed from 500 to 619.
            this.fontColors.add("1,1,1,1");
            this.fontFamilies.add("");
            this.styleIndices.add(random.nextInt(this.captionStyles.size()));
            this.delays.add(500 + random.nextInt(120));
        }
    }

    private void loadJsonInfos(List textlist) {
        int translen = textlist.size();
        for (int i = 0; i < translen; i++) {
            Map map = (Map) textlist.get(i);
            // Each map entry becomes one line, but the rotation is looked up by map index i.
            // Several entries in one map therefore share a rotation.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                HashMap<String, String> jsonMap = new HashMap<>();
                JokeCaptionJsonInfo jsonInfo = new JokeCaptionJsonInfo();
                // Keys must be Long, or the cast throws ClassCastException.
                jsonInfo.setTime(((Long) entry.getKey()).toString());
                jsonInfo.setText((String) entry.getValue());
                jsonInfo.setRotation(rotations.get(i).toString());
                jsonInfos.add(jsonInfo);
            }
        }
        if (jsonInfos != null && jsonInfos.size() != 0) {
            for (int i = 0, size = jsonInfos.size(); i < size; i++) {
                // While fontColors' size differs from the line count, one white entry is appended
                // per iteration.
                if(fontColors.size() != size){
                    fontColors.add("1,1,1,1");
                }
                CaptionXmlInfo captionInfo = new CaptionXmlInfo();
                // fillCaptionInfo reads delays by entry index.
                fillCaptionInfo(captionInfo, i);
                captions.add(captionInfo);
            }
        }
    }

    private static void addSlideInEffect(ArrayList linesInfo, float startPosition, float endPosition, int delay, boolean fromRight) {
        // Two keyframes are built, at delay and delay+200. Positions go from 0 to ±90, sizes from
        // 0 to -startPosition, colors from 0 to -endPosition, and alphas stay at 1.
        ArrayList<MapKeyAndValue> positions = new ArrayList<>();
        ArrayList<MapKeyAndValue> sizes = new ArrayList<>();
        ArrayList<MapKeyAndValue> colors = new ArrayList<>();
        ArrayList<MapKeyAndValue> alphas = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            float startTimeValue = 0;
            float endTimeValue = 0;
            float alphaFloat = 0f;
            int t = 0;
            if (i == 0) {
                startTimeValue = 0;
                endTimeValue = 0;
                alphaFloat = 0;
                t = 0;
            } else {
                // The sign depends on direction: +90 when sliding in from the right, -90 from the
                // left.
                int r = fromRight == true? 90 : -90;
                startTimeValue = r;
                endTimeValue = -startPosition;
                alphaFloat = -endPosition;
                t = 200;
            }
            MapKeyAndValue mkavF = new MapKeyAndValue();
            mkavF.setKey(t + delay);
            mkavF.setValue(startTimeValue);
            positions.add(mkavF);
            MapKeyAndValue mkavS = new MapKeyAndValue();
            mkavS.setKey(t + delay);
            mkavS.setValue(endTimeValue);
            sizes.add(mkavS);
            MapKeyAndValue mkavT = new MapKeyAndValue();
            mkavT.setKey(t + delay);
            mkavT.setValue(alphaFloat);
            colors.add(mkavT);
            MapKeyAndValue mkavFo = new MapKeyAndValue();
            mkavFo.setKey(t + delay);
            mkavFo.setValue(1f);
            alphas.add(mkavFo);
        }
        EffectInfo effectBezierInfo = new EffectInfo();
        effectBezierInfo.setSizes(sizes);
        effectBezierInfo.setColors(colors);
        effectBezierInfo.setPositions(positions);
        effectBezierInfo.setAlphas(alphas);
        // startTime and endTime carry the positions, which buildCaptionXml writes as anchors.
        effectBezierInfo.setStartTime(startPosition);
        effectBezierInfo.setEndTime(endPosition);
        effectBezierInfo.setName(Constants.TRANSFORM_FX_NAME);
        effectBezierInfo.setEnabled(false);
        linesInfo.add(effectBezierInfo);
    }

    private static void addSlideOutEffect(ArrayList linesInfo, float startPosition, float endPosition, int delay, boolean fromRight) {
        // Adds a single key per list at delay-1, just before the slide-in keys. Because enabled is
        // set, buildCaptionXml writes static rotationZ, transX and transY params from this entry
        // instead of keyframes.
        ArrayList<MapKeyAndValue> positions = new ArrayList<>();
        ArrayList<MapKeyAndValue> sizes = new ArrayList<>();
        ArrayList<MapKeyAndValue> colors = new ArrayList<>();
        ArrayList<MapKeyAndValue> alphas = new ArrayList<>();
        int rotation = fromRight == true? -90 : 90;
        MapKeyAndValue mkavF = new MapKeyAndValue();
        mkavF.setKey(delay - 1);
        mkavF.setValue(rotation);
        positions.add(mkavF);
        MapKeyAndValue mkavS = new MapKeyAndValue();
        mkavS.setKey(delay - 1);
        mkavS.setValue(startPosition);
        sizes.add(mkavS);
        MapKeyAndValue mkavT = new MapKeyAndValue();
        mkavT.setKey(delay - 1);
        mkavT.setValue(endPosition);
        colors.add(mkavT);
        MapKeyAndValue mkavFo = new MapKeyAndValue();
        mkavFo.setKey(delay - 1);
        mkavFo.setValue(1f);
        alphas.add(mkavFo);
        EffectInfo effectBezierInfo = new EffectInfo();
        effectBezierInfo.setSizes(sizes);
        effectBezierInfo.setColors(colors);
        effectBezierInfo.setPositions(positions);
        effectBezierInfo.setAlphas(alphas);
        effectBezierInfo.setStartTime(0);
        effectBezierInfo.setEndTime(0);
        effectBezierInfo.setName(Constants.TRANSFORM_FX_NAME);
        effectBezierInfo.setEnabled(true);
        linesInfo.add(effectBezierInfo);
    }

    /**
     * 生成字幕特效描述
     */
    public String buildJokeFxDesc() {
        // Returns null when the jokeCaption functionality is not authorised, so callers must
        // handle null.
        if (!NvsEffectSdkContext.functionalityAuthorised("jokeCaption")) {
            Log.e(this.logTag, "Functionality jokeCaption is not authorised!");
            return null;
        }
        // Everything is rebuilt from textList on each call, replacing earlier direct edits to
        // caption records. Only the separate lists, fontSize and selectedLine carry over.
        jsonInfos.clear();
        captions.clear();
        captionObjects.clear();
        loadJsonInfos(textList);
        // Applies the single remembered size override as that line's font size.
        if (selectedLine != -1) {
            ((CaptionXmlInfo) captions.get(selectedLine)).setColor(fontSize);
        }
        captionObjects.clear();
        // If the shared context is null, measuring is skipped, but the animations and XML are
        // still built.
        this.streamingContext = NvsStreamingContext.getInstance();

        if (this.streamingContext == null) {
            Log.e(this.logTag, "mStreamingContext is null!");
        } else {
            NvsVideoResolution videoEditRes = new NvsVideoResolution();
            videoEditRes.imageWidth = videoWidth;
            videoEditRes.imageHeight = videoHeight;
            videoEditRes.imagePAR = new NvsRational(1, 1);
            // 25 fps with 44.1 kHz stereo audio. The clip resolution comes from the static fields.
            NvsRational videoFps = new NvsRational(25, 1);

            NvsAudioResolution audioEditRes = new NvsAudioResolution();
            audioEditRes.sampleRate = 44100;
            audioEditRes.channelCount = 2;
            generatedTimeline = this.streamingContext.createTimeline(videoEditRes, videoFps, audioEditRes);

            videoTrack = generatedTimeline.appendVideoTrack();
            if (videoTrack == null) {
                Log.e(this.logTag, "mCalculateVideoTrack is null!");
            } else {
                for (int j = 0; j < clipPaths.size(); j++) {
                    if (videoTrack.appendClip((String) clipPaths.get(j)) == null) {
                        Log.e(this.logTag, "clip is null!");
                    }
                }
                if (generatedTimeline != null) {
                    if (captions != null) {
                        for (int j = 0; j < captions.size(); j++) {
                            // Each caption is placed at j*1000 for 10000 only so that it can be
                            // measured; the font size and family match what the XML will use.
                            NvsTimelineCaption clipCaption = generatedTimeline.addCaption(((CaptionXmlInfo) captions.get(j)).getText(), j * 1000, 10000, null);
                            if (clipCaption != null) {
                                clipCaption.setFontSize(((CaptionXmlInfo) captions.get(j)).getColor());
                                clipCaption.setFontFamily(fontFamilies.get(j));
                                captionObjects.add(clipCaption);
                            }
                        }
                    }
                    // Widths must be read before the clips and the temporary timeline are removed.
                    measureCaptionWidths();
                    videoTrack.removeAllClips();
                    this.streamingContext.removeTimeline(generatedTimeline);
                } else {
                    Log.e(this.logTag, "mCalculateTimeline is null!");
                }
            }
        }
        // Each index takes its turn as currentIndex, so each caption collects effects from every
        // later line.
        for (int j = 0; j < captions.size(); j++) {
            applyAnimation(j);
        }
        return buildCaptionXml();
    }

    /**
     * Counts map entries from the last load, which can exceed lineCount.
     */
    public int getCaptionLineNumber() {
        if (captions == null) {
            return 0;
        }
        return captions.size();
    }

    /**
     * 设置字幕模板列表
     */
    public void setCaptionStyleList(ArrayList captionList) {
        // Replaces the whole style list. Empty paths are skipped and each remaining path becomes
        // one style, so the list order decides what each line's style index selects.
        if (captionList == null || captionList.size() == 0) {
            Log.e(logTag, "Caption Style list is invaild!");
            return;
        }
        captionStyles.clear();
        String lrcContext = "";
        Boolean isAssert = true;
        for (int i = 0; i < captionList.size(); i++) {
            String stylePath = (String) captionList.get(i);
            if (stylePath.equals("") == false) {
                // A path starting with "assets:" is read from the app assets; any other path is
                // read from the file system.
                if (stylePath.indexOf("assets:") == 0) {
                    isAssert = true;
                } else {
                    isAssert = false;
                }
                if (isAssert == true) {
                    lrcContext = readAssetText(context, stylePath);
                } else {
                    lrcContext = readFileText(stylePath);
                }
                captionStyles.add(lrcContext);
            }
        }
    }

    /**
     * 设置所有行字体
     */
    public void setFont(String fontName) {
        // "none" clears the family back to empty. fontName must not be null, since equals is
        // called on it.
        if(fontName.equals("none")){
            fontName = "";
        }
        // fontFamilies carries over to the next build, which reads it for both measuring and the
        // XML.
        for (int j = 0; j < captions.size(); j++) {
            fontFamilies.set(j,fontName);
            ((CaptionXmlInfo) captions.get(j)).setFontFamily(fontName);
        }
    }

    /**
     * 设置颜色
     * @param startLine 起始行
     * @param endLine 终止行
     */
    public void setFontColorRangeLine(int startLine, int endLine, String fontColor) {
        // endLine -1 means through the last line. An endLine below startLine is rejected.
        if (startLine < 0 || startLine > (captions.size() - 1)) {
            Log.e(logTag, "error:startLine number is invaild!");
            return;
        } else {
            if (endLine < -1) {
                Log.e(logTag, "error:endLine number is invaild!");
                return;
            } else if (endLine == -1) {

            } else if (startLine > endLine) {
                Log.e(logTag, "The number of ending line can't be smaller than the number of start rows");
                return;
            }
        }
        // Values at or past the last line are clamped to it.
        if (endLine >= (captions.size() - 1) || endLine == -1) {
            endLine = captions.size() - 1;
        }
        if (fontColors == null || fontColors.size() == 0) {
            Log.e(logTag, "Color list is null");
            return;
        }
        // Each component must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. "255,128,0" becomes "1.0,0.5019608,0.0", keeping the component
        // count.
        String[] colors = fontColor.split(",");
        String fontCorlor_temp = "";
        for (int i = 0; i < colors.length; i++) {
            int temp = Integer.valueOf(colors[i]);
            float color = 0;
            color = (temp / 255f);
            if (i != colors.length - 1) {
                fontCorlor_temp += color + ",";
            } else {
                fontCorlor_temp += color;
            }
        }
        // The range is inclusive of both ends.
        for (int j = startLine; j <= endLine; j++) {
            fontColors.set(j, fontCorlor_temp);
        }
    }

    /**
     * 设置单行文字的颜色
     * @param index 行数
     * @param fontColor r,g,b格式
     */
    public void setFontColorSingleLine(int index, String fontColor) {
        // An out-of-range index is only logged. The component conversion matches
        // setFontColorRangeLine.
        if (index < 0 || index > (captions.size() - 1)) {
            Log.e(logTag, "error:line number is invaild!");
        } else {
            if (fontColors == null || fontColors.size() == 0) {
                Log.e(logTag, "Color list is null");
                return;
            }
            String[] colors = fontColor.split(",");
            String fontCorlor_temp = "";
            for (int i = 0; i < colors.length; i++) {
                int temp = Integer.valueOf(colors[i]);
                float color = 0;
                color = (temp / 255f);
                if (i != colors.length - 1) {
                    fontCorlor_temp += color + ",";
                } else {
                    fontCorlor_temp += color;
                }
            }
            fontColors.set(index, fontCorlor_temp);
        }
    }

    /**
     * 设置字体大小
     * @param index 行数
     * @param fontSize 字体大小
     */
    public void setFontSizeSingleLine(int index, float fontSize) {
        if (captions == null || captions.size() == 0) {
            Log.e(logTag, "You should init before");
            return;
        }
        if (index < 0 || index > (captions.size() - 1)) {
            Log.e(logTag, "error:line number is invaild!");
        } else {
            ((CaptionXmlInfo) captions.get(index)).setX(fontSize);
            this.fontSize = fontSize;
            this.selectedLine = index;
        }
    }

    /**
     * 设置斜行
     * @param indexList 斜行行数列表
     */
    public void setRotationLine(ArrayList indexList) {
        if (lineCount == 0) {
            Log.e(logTag, "The Lrc lenght is 0!");
            return;
        }
        rotations.clear();
        for (int i = 0; i < lineCount; i++) {
            rotations.add(0);
        }
        for (int k = 0; k < indexList.size(); k++) {
            if ((int) indexList.get(k) > 0 && (int) indexList.get(k) < lineCount) {
                if (k % 2 == 0) {
                    rotations.set((int) indexList.get(k), -1);
                } else {
                    rotations.set((int) indexList.get(k), 1);
                }
            } else {
                Log.e(logTag, "The line number is invalied!");
                continue;
            }
        }
    }

    /**
     * 更新本地句子数据(newTextList的行数须与原始行数相同，否则修改不会生效)
     */
    public void updateTextList(ArrayList newTextList) {
        Constants.buildTextList(newTextList);
        // The size of the raw input is compared with lineCount, and a mismatch leaves textList
        // unchanged.
        if (newTextList.size() != lineCount) {
            return;
        }
        textList = Constants.buildTextList(newTextList);
    }
}
