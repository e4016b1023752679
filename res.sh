#!/bin/sh
# Packs src/main/res into target/resources.ap_ with Debian's aapt, each resource at the id that R.java gives it.
set -e
cd "$(dirname "$0")"
rm -rf target/res
mkdir -p target
cp -r src/main/res target/res
awk '
    BEGIN { print "<resources>" }
    /public static final class [a-z]+ *\{/ { type = $5; sub(/\{.*/, "", type) }
    /public static final int [A-Za-z0-9_]+=0x[0-9a-f]+;/ {
        split($5, field, /[=;]/)
        if (type == "id") print "    <item type=\"id\" name=\"" field[1] "\" />"
        print "    <public type=\"" type "\" name=\"" field[1] "\" id=\"" field[2] "\" />"
    }
    END { print "</resources>" }
' src/main/java/com/cysarix/dragon/combat/action/game/resources/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
