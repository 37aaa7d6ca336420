/*
 * Formats numbers and builds styled SpannableStringBuilder text for display. Several builders join
 * two or three pieces, take span offsets from the lengths of the earlier pieces, and attach colour
 * or size spans to those ranges. AbsoluteSizeSpan is always built with dip set to true, so sizes
 * are in dip. getNumbers extracts a leading number for the formatNumStrSize pair, and
 * getSpannableStringBuilder reuses getNumSpan and wraps the result in two image spans.
 */
package com.oblarel.NewCloudApp.jiuwei70114.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.oblarel.NewCloudApp.jiuwei70114.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalUtil {

    /**
     * The "0.00" pattern always prints two decimals, so 3 becomes "3.00". Any exception, such as
     * the one from a null price, falls back to "0.00".
     */
    public static String formatDouble(Double price) {
        try {
            DecimalFormat fnum = new DecimalFormat("0.00");
            return fnum.format(price);
        } catch (Exception e) {
        }
        return "0.00";
    }

    /**
     * str is a DecimalFormat pattern. An invalid pattern or a null price throws and is caught, and
     * the fallback is "0.00" whatever the pattern was.
     */
    public static String formatNumber(Integer price, String str) {
        try {
            DecimalFormat fnum = new DecimalFormat(str);
            return fnum.format(price);
        } catch (Exception e) {
        }
        return "0.00";
    }

    public static SpannableStringBuilder formatDoubleSize(String text1, double doubleNbr, String text2, int size) {
        String line = formatDouble(doubleNbr);
        // line keeps only the integer part, so the size span covers just the digits before the
        // point. With text1 "Price " and 12.5, "12.50" is appended and only "12" at offsets 6 to 8
        // is resized.
        line = line.substring(0, line.lastIndexOf("."));
        int s = text1.length();
        int e = s + line.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text1);
        builder.append(formatDouble(doubleNbr));


        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        // The span is set before text2 is appended, and because it is exclusive at its end it does
        // not grow to cover text2.
        builder.setSpan(span, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.append(text2);
        return builder;
    }

    public static SpannableStringBuilder formatStrColor(String text1, String text3, String text2, int color) {
        // Only the middle piece, text3, is coloured. For example "a", "bc", "d" puts the colour
        // span on offsets 1 to 3.
        int s = text1.length();
        int e = s + text3.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text1);
        builder.append(text3);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color);
        builder.setSpan(span2, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(text2);
        return builder;
    }

    public static SpannableStringBuilder formatStrColorSize(String text1, String text3, String text2, int color, int size) {
        int s = text1.length();
        int e = s + text3.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text1);
        builder.append(text3);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color);
        builder.setSpan(span2, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        builder.setSpan(span, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(text2);
        return builder;
    }

    /**
     * 格式化 含数字的字符串 数字一个颜色 其余一个颜色
     * @param str
     * @return
     */
    public static SpannableStringBuilder getNumSpan(String str, int no_num_color, int no_num_size, int number_color, int number_size) {
        // Each character gets its own one-character colour and size spans. Digits take
        // no_num_color and no_num_size, and every other character takes number_color and
        // number_size.
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        ForegroundColorSpan numberColor = new ForegroundColorSpan(no_num_color);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(no_num_size, true);

        ForegroundColorSpan noNumberColor = new ForegroundColorSpan(number_color);
        AbsoluteSizeSpan noNumberSizespan = new AbsoluteSizeSpan(number_size, true);

        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) {
                builder.setSpan(new ForegroundColorSpan(no_num_color), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(no_num_size, true), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(number_color), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(number_size, true), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    public static SpannableStringBuilder formatStrSize(String text1, String text3, String text2, int size) {
        int s = text1.length();
        int e = s + text3.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text1);
        builder.append(text3);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        builder.setSpan(span, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(text2);
        return builder;
    }
    public static SpannableStringBuilder formatNumStrSize(String money, int size) {
        // getNumbers matches only a number at the very start, so "120sqm" splits into "120" and
        // "sqm" and becomes "120 sqm", with the size on the first three characters.
        String numStr=getNumbers(money);
        // replace removes every occurrence of the number text. When there is no leading number,
        // numStr is empty, replace leaves money unchanged, and the builder holds a space followed
        // by money.
        String textStr=money.replace(numStr,"");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(numStr+" "+textStr);
        if(!TextUtils.isEmpty(numStr)){
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
            builder.setSpan(span, 0, numStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            // Without a number, the whole text, leading space included, is set to a fixed 12 dip.
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
            builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
    /**
     * Same as formatNumStrSize, except that text without a number also uses size instead of 12
     * dip.
     */
    public static SpannableStringBuilder formatNumStrSize1(String money, int size) {
        String numStr=getNumbers(money);
        String textStr=money.replace(numStr,"");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(numStr+" "+textStr);
        if(!TextUtils.isEmpty(numStr)){
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
            builder.setSpan(span, 0, numStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }else{
            AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
            builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * text1 stays plain, text2 is coloured and text3 is sized. The size span runs from e to e +
     * text3.length(), so it starts exactly where the colour ends.
     */
    public static SpannableStringBuilder formatStr(String text1, String text2, String text3, int color, int size) {
        int s = text1.length();
        int e = s + text2.length();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text1);
        builder.append(text2);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color);
        builder.setSpan(span2, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(text3);
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(size, true);
        builder.setSpan(span, e, e + text3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Expects a date and a time separated by a space, with the date in the same MM/dd form as
     * today's date, which is built here in the default time zone and locale.
     */
    public static String formatTime(String createTime) {
        Calendar c = Calendar.getInstance();
        Date date = c.getTime();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd");
        String today = format.format(date);//今天日期月/日
        String time = "";
        if(createTime.contains(" ")) {
            String[] date2 = createTime.split(" ");
            // When the date part equals today, the second part is returned, so "MM/dd HH:mm" dated
            // today gives "HH:mm". On any other day the date part is returned, and input with no
            // space gives an empty string.
            if (date2[0].equals(today)) {
                time = date2[1];
            } else {
                time = date2[0];
            }
            return time;
        }else{
          return "";
        }
    }

    /**
     * @param content 字符串
     * @return 字符串中包含的数字,截取数字规则遵照正则表达式
     */
    public static String getNumbers(String content) {
        // The pattern is anchored at the start: "3.5 rooms" gives "3.5", "12." gives "12", and
        // "about 30" gives "" because its digits are not leading.
        Pattern pattern = Pattern.compile("^\\d+(\\.\\d+)?");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }


    public static SpannableStringBuilder getSpannableStringleft(Context context, int image, String msg) {
        // Bounds must be set to the intrinsic size because ImageSpan draws the drawable within its
        // bounds; without them it would be zero-sized.
        Drawable drawable = context.getResources().getDrawable(image);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

        // The image span covers all of the placeholder text "replace_icon", so those characters
        // show as the single image; msg follows after a space.
        SpannableString colorString = new SpannableString("replace_icon");
        String replace_icon = "replace_icon";
        colorString.setSpan(span, 0, replace_icon.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(colorString);
        builder.append(" " + msg);
        return builder;
    }
    public static SpannableStringBuilder getSpannableStringBuilder(Context context, String msg){
        // Digits and other characters get the same colour, so only the size differs: 19 dip for
        // digits and 15 dip for everything else.
        SpannableStringBuilder builder=getNumSpan(msg,context.getResources().getColor(R.color.font_yellow_21),19,context.getResources().getColor(R.color.font_yellow_21),15);
        Drawable drawable = context.getResources().getDrawable(R.mipmap.need_yinhao_left);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span1 = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

        Drawable drawable2 = context.getResources().getDrawable(R.mipmap.need_yinhao_right);
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        ImageSpan span2 = new ImageSpan(drawable2, ImageSpan.ALIGN_BASELINE);

        SpannableString colorString = new SpannableString("replace_icon");
        String replace_icon = "replace_icon";
        colorString.setSpan(span1, 0, replace_icon.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString colorString2 = new SpannableString("replace_icon");
        String replace_icon2 = "replace_icon";
        colorString2.setSpan(span2, 0, replace_icon2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // The left image is inserted before the text and the right one appended after it, each as
        // its own placeholder string covered by an image span.
        builder.insert(0,colorString);
        builder.append(colorString2);
        return builder;
    }
}
