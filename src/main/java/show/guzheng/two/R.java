package show.guzheng.two;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int background_1_iphone=0x7f020000;
        public static final int gu=0x7f020001;
        public static final int guohua_2=0x7f020002;
        public static final int guohua_3=0x7f020003;
        public static final int guohua_4=0x7f020004;
        public static final int guzhengtwo=0x7f020005;
        public static final int icon=0x7f020006;
        public static final int iguzheng=0x7f020007;
        public static final int liuzhiqinmo=0x7f020008;
        public static final int main=0x7f020009;
        public static final int moshuguzheng2=0x7f02000a;
        public static final int qqicon=0x7f02000b;
        public static final int start=0x7f02000c;
        public static final int xiaohai=0x7f02000d;
        public static final int xinshoushilian=0x7f02000e;
    }
    public static final class id {
        public static final int ll=0x7f060000;
        public static final int main=0x7f060001;
        public static final int start1=0x7f060002;
        public static final int start2=0x7f060003;
    }
    public static final class layout {
        public static final int guzheng=0x7f030000;
        public static final int guzhengtwo=0x7f030001;
        public static final int main=0x7f030002;
        public static final int start=0x7f030003;
    }
    public static final class raw {
        public static final int forte_1_1=0x7f040000;
        public static final int forte_1_2=0x7f040001;
        public static final int forte_1_3=0x7f040002;
        public static final int forte_1_5=0x7f040003;
        public static final int forte_1_6=0x7f040004;
        public static final int forte_2_1=0x7f040005;
        public static final int forte_2_2=0x7f040006;
        public static final int forte_2_3=0x7f040007;
        public static final int forte_2_5=0x7f040008;
        public static final int forte_2_6=0x7f040009;
        public static final int forte_3_1=0x7f04000a;
        public static final int forte_3_2=0x7f04000b;
        public static final int forte_3_3=0x7f04000c;
        public static final int forte_3_5=0x7f04000d;
        public static final int forte_3_6=0x7f04000e;
        public static final int forte_4_1=0x7f04000f;
        public static final int forte_4_2=0x7f040010;
        public static final int forte_4_3=0x7f040011;
        public static final int forte_4_5=0x7f040012;
        public static final int forte_4_6=0x7f040013;
        public static final int forte_5_1=0x7f040014;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
