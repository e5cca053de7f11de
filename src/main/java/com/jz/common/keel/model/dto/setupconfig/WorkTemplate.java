/*
 * Holds configuration strings, string lists and int flags in a root bean with nine fields, most of
 * them pointing to child beans. Only AntiFontBean is a static nested class. The other five child
 * classes, and MoreWorkTypeBean inside PublishRecruitTemplateBean, are inner classes, so each
 * instance is bound to an enclosing object and is created through one, for example template.new
 * RefreshDataBean(). Accessors only read or write a single field, so call order does not matter.
 * toString is the one method that builds a value, and it covers only part of the state.
 */
package com.jz.common.keel.model.dto.setupconfig;

import java.io.Serializable;
import java.util.List;

public class WorkTemplate implements Serializable {
    /**
     * anti_fraud_font and wechat_customer_font share the static AntiFontBean type, so their values
     * can be built without a WorkTemplate and could even be the same instance.
     */
    private AntiFontBean anti_fraud_font;
    private AntiFontBean wechat_customer_font;
    private RefreshDataBean refresh_data;
    private RefershFontListDataBean refersh_font_list_data;
    private PublishRecruitTemplateBean publish_recruit_template;
    private PublishWorkerTemplateBean publish_worker_template;
    private PublishWorkerProBean publish_pro_complete_font;
    /**
     * Both announcement lists are stored and returned by reference and stay null until set, so a
     * caller that changes the returned list changes this bean's content.
     */
    private List<String> self_recruit_announcement;
    private List<String> self_worker_announcement;

    public AntiFontBean getAnti_fraud_font() {
        return anti_fraud_font;
    }

    public void setAnti_fraud_font(AntiFontBean anti_fraud_font) {
        this.anti_fraud_font = anti_fraud_font;
    }

    public AntiFontBean getWechat_customer_font() {
        return wechat_customer_font;
    }

    public void setWechat_customer_font(AntiFontBean wechat_customer_font) {
        this.wechat_customer_font = wechat_customer_font;
    }

    public RefreshDataBean getRefresh_data() {
        return refresh_data;
    }

    public void setRefresh_data(RefreshDataBean refresh_data) {
        this.refresh_data = refresh_data;
    }

    public RefershFontListDataBean getRefersh_font_list_data() {
        return refersh_font_list_data;
    }

    public void setRefersh_font_list_data(RefershFontListDataBean refersh_font_list_data) {
        this.refersh_font_list_data = refersh_font_list_data;
    }

    public PublishRecruitTemplateBean getPublish_recruit_template() {
        return publish_recruit_template;
    }

    public void setPublish_recruit_template(PublishRecruitTemplateBean publish_recruit_template) {
        this.publish_recruit_template = publish_recruit_template;
    }

    public PublishWorkerTemplateBean getPublish_worker_template() {
        return publish_worker_template;
    }

    public void setPublish_worker_template(PublishWorkerTemplateBean publish_worker_template) {
        this.publish_worker_template = publish_worker_template;
    }

    public List<String> getSelf_recruit_announcement() {
        return self_recruit_announcement;
    }

    public void setSelf_recruit_announcement(List<String> self_recruit_announcement) {
        this.self_recruit_announcement = self_recruit_announcement;
    }

    public List<String> getSelf_worker_announcement() {
        return self_worker_announcement;
    }

    public void setSelf_worker_announcement(List<String> self_worker_announcement) {
        this.self_worker_announcement = self_worker_announcement;
    }

    /**
     * Only refersh_font_list_data, publish_recruit_template and publish_worker_template are
     * printed; the other six fields never appear in the output.
     */
    @Override
    public String toString() {
        // None of the nested classes override toString, so a set child prints as its class name, @
        // and a hex hash code, and an unset one prints null. For example, with only
        // publish_worker_template set, the result reads WorkTemplate{,
        // refersh_font_list_data=null, publish_recruit_template=null,
        // publish_worker_template=com.jz.common.keel.model.dto.setupconfig.WorkTemplate$PublishWorkerTemplateBean@<hash>}.
        return "WorkTemplate{" +

                ", refersh_font_list_data=" + refersh_font_list_data +
                ", publish_recruit_template=" + publish_recruit_template +
                ", publish_worker_template=" + publish_worker_template +
                '}';
    }

    public PublishWorkerProBean getPublish_pro_complete_font() {
        return publish_pro_complete_font;
    }

    public void setPublish_pro_complete_font(PublishWorkerProBean publish_pro_complete_font) {
        this.publish_pro_complete_font = publish_pro_complete_font;
    }
    /**
     * This class is static, unlike the other nested beans, so instances exist
     * without a WorkTemplate.
     */
    public static class AntiFontBean implements Serializable{
        /**
         * content and replace_string are stored separately; nothing in this class applies one to
         * the other.
         */
        private String content;
        private String replace_string;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReplace_string() {
            return replace_string;
        }

        public void setReplace_string(String replace_string) {
            this.replace_string = replace_string;
        }
    }
    /**
     * Two independent int flags that read 0 until set; no check limits them to any set of values.
     */
    public class RefreshDataBean implements Serializable{
        private int is_show_refresh_tag;
        private int is_show_work_refresh_tag;

        public int getIs_show_refresh_tag() {
            return is_show_refresh_tag;
        }

        public void setIs_show_refresh_tag(int is_show_refresh_tag) {
            this.is_show_refresh_tag = is_show_refresh_tag;
        }

        public int getIs_show_work_refresh_tag() {
            return is_show_work_refresh_tag;
        }

        public void setIs_show_work_refresh_tag(int is_show_work_refresh_tag) {
            this.is_show_work_refresh_tag = is_show_work_refresh_tag;
        }
    }
    /**
     * Four unrelated strings, each null until its own setter runs; no setter touches another
     * field.
     */
    public class RefershFontListDataBean implements Serializable{
        private String outsite_recruit_refresh;
        private String outsite_worker_refresh;
        private String inner_recruit_refresh;
        private String inner_worker_refresh;
        public String getOutsite_recruit_refresh() {
            return outsite_recruit_refresh;
        }

        public void setOutsite_recruit_refresh(String outsite_recruit_refresh) {
            this.outsite_recruit_refresh = outsite_recruit_refresh;
        }

        public String getOutsite_worker_refresh() {
            return outsite_worker_refresh;
        }

        public void setOutsite_worker_refresh(String outsite_worker_refresh) {
            this.outsite_worker_refresh = outsite_worker_refresh;
        }

        public String getInner_recruit_refresh() {
            return inner_recruit_refresh;
        }

        public void setInner_recruit_refresh(String inner_recruit_refresh) {
            this.inner_recruit_refresh = inner_recruit_refresh;
        }

        public String getInner_worker_refresh() {
            return inner_worker_refresh;
        }

        public void setInner_worker_refresh(String inner_worker_refresh) {
            this.inner_worker_refresh = inner_worker_refresh;
        }
    }
    /**
     * Each text is kept both as one string (undertake_worker, time_worker) and as a list
     * (undertake_worker_list, time_worker_list). The setters update each field on its own, so
     * nothing keeps a string and its list in step.
     */
    public class PublishRecruitTemplateBean implements Serializable{
        private String undertake_worker;
        private String time_worker;
        private List<MoreWorkTypeBean> more_work_type;
        private List<String> undertake_worker_list;
        private List<String> time_worker_list;

        public String getUndertake_worker() {
            return undertake_worker;
        }

        public void setUndertake_worker(String undertake_worker) {
            this.undertake_worker = undertake_worker;
        }

        public String getTime_worker() {
            return time_worker;
        }

        public void setTime_worker(String time_worker) {
            this.time_worker = time_worker;
        }

        public List<MoreWorkTypeBean> getMore_work_type() {
            return more_work_type;
        }

        public void setMore_work_type(List<MoreWorkTypeBean> more_work_type) {
            this.more_work_type = more_work_type;
        }

        public List<String> getUndertake_worker_list() {
            return undertake_worker_list;
        }

        public void setUndertake_worker_list(List<String> undertake_worker_list) {
            this.undertake_worker_list = undertake_worker_list;
        }

        public List<String> getTime_worker_list() {
            return time_worker_list;
        }

        public void setTime_worker_list(List<String> time_worker_list) {
            this.time_worker_list = time_worker_list;
        }

        /**
         * This class is nested two inner levels deep, so an instance needs a
         * PublishRecruitTemplateBean, which in turn needs a WorkTemplate, as in wt.new
         * PublishRecruitTemplateBean().new MoreWorkTypeBean(). Serializing it also writes both
         * enclosing objects through their hidden references, which works because both are
         * Serializable.
         */
        public class MoreWorkTypeBean implements Serializable{
            /**
             * class_id is a plain int, 0 when unset. Nothing checks it for uniqueness across the
             * more_work_type list, so two entries can share an id.
             */
            private int class_id;
            private List<String> desc;

            public int getClass_id() {
                return class_id;
            }

            public void setClass_id(int class_id) {
                this.class_id = class_id;
            }

            public List<String> getDesc() {
                return desc;
            }

            public void setDesc(List<String> desc) {
                this.desc = desc;
            }
        }
    }
    public class PublishWorkerTemplateBean implements Serializable{
        private String publish_worker_introduce;
        private String publish_foreman_introduce;

        public String getPublish_worker_introduce() {
            return publish_worker_introduce;
        }

        public void setPublish_worker_introduce(String publish_worker_introduce) {
            this.publish_worker_introduce = publish_worker_introduce;
        }

        public String getPublish_foreman_introduce() {
            return publish_foreman_introduce;
        }

        public void setPublish_foreman_introduce(String publish_foreman_introduce) {
            this.publish_foreman_introduce = publish_foreman_introduce;
        }
    }
    /**
     * full_font and replace_font are only stored; no method here combines them or performs any
     * replacement.
     */
    public class PublishWorkerProBean implements Serializable{
        private String full_font;
        private String replace_font;

        public String getFull_font() {
            return full_font;
        }

        public void setFull_font(String full_font) {
            this.full_font = full_font;
        }

        public String getReplace_font() {
            return replace_font;
        }

        public void setReplace_font(String replace_font) {
            this.replace_font = replace_font;
        }
    }
}
