#!/usr/bin/env bash
# Rewrite, in place, resource files written for aapt2 so that aapt (v1) accepts them. usage: aapt1-fixup.sh RES_DIR...
#  values*/ : <id name="x"/>                        -> <item type="id" name="x"/>   (aapt1: "Found tag id where item is expected")
#             <attr format=".." name="android:x"/>  -> <attr name="android:x"/>     (aapt1: "Attribute android:x has already been defined")
#             <attr name="android:lStar"/>          -> dropped (API 31; androidx.core >= 1.7 declares it beside its own lStar; aapt.sh adds
#                                                 the styleable index ColorStateListItem_android_lStar back to R)
#  layout*/, xml*/, menu*/ ... : "@id/x" -> "@+id/x"  (aapt1 rejects a forward reference to an id declared later in the file)
set -euo pipefail
for res in "$@"; do
  [[ -d $res ]] || continue
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<attr name="android:lStar"\/>/d'
  find "$res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -E -i -e 's#"@id/#"@+id/#g'
done
