package com.zentatix.youxi.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One province for the location picker: its code and name, and (in the array form read by
 * ProfileEditAct.initJsonData) its cities, each with a name and its area names. The picker shows
 * getPickerViewText().
 */
public class JsonBean implements Serializable {
    /**
     * Fixed, so adding a field does not by itself make copies serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String code;
    private String name;
    private List<CityBean> city = new ArrayList<>();

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        // JSON can set the field to null; an empty list is put in its place so callers can
        // iterate.
        if (city == null) {
            city = new ArrayList<>();
        }
        return city;
    }

    /**
     * Text the picker shows for this province.
     */
    public String getPickerViewText() {
        // Null when no name was set, and the picker then shows that.
        return name;
    }

    @Override
    public String toString() {
        // Same text as the picker, so adapters that use toString show the province name.
        return getPickerViewText();
    }

    /**
     * One city with the names of its areas.
     */
    public static class CityBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private List<String> area = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            // A null from JSON becomes an empty list here as well.
            if (area == null) {
                area = new ArrayList<>();
            }
            return area;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
