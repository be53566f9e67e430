#!/usr/bin/env bash
# ARouter's route tables for the compiled classes, Java and Kotlin alike, from one run of arouter-compiler.
# (One run, because a route group may hold Java and Kotlin pages and each group becomes one generated class.)
# usage: arouter-routes.sh CLASSES_DIR CLASSPATH_FILE PROCESSOR_DIR GENERATED_DIR MODULE_NAME
#   CLASSES_DIR: the compiled classes (kotlinc's and javac's output); the generated classes are compiled into it
#   CLASSPATH_FILE: holds the compile class path; PROCESSOR_DIR: the (jetified) arouter-compiler and its jars
# The classes that use @Route, @Autowired or @Interceptor (their class files name the annotation) are handed to
# javac by name; the processor reads their annotations from the class files and writes ARouter$$Root$$<module>,
# ARouter$$Group$$<group>, ARouter$$Providers$$<module>, <Class>$$ARouter$$Autowired into GENERATED_DIR.
set -euo pipefail
classes=$1; cpfile=$2; proc=$3; gen=$4; module=$5
names=$(cd "$classes" && { grep -rlE --include='*.class' \
  'Lcom/alibaba/android/arouter/facade/annotation/(Route|Autowired|Interceptor);' . || true; } \
  | sed -e 's#^\./##' -e 's#\.class$##' -e 's#\$.*##' -e 's#/#.#g' | sort -u)
rm -rf "$gen"; mkdir -p "$gen"
if [[ -z $names ]]; then echo "arouter-routes: no annotated classes"; exit 0; fi
procpath=$(ls "$proc"/*.jar 2>/dev/null | paste -sd: -)
[[ -n $procpath ]] || { echo "arouter-routes: no processor jars in $proc (build android-deps first)" >&2; exit 1; }
# shellcheck disable=SC2086
javac -nowarn -encoding UTF-8 -processorpath "$procpath" -AAROUTER_MODULE_NAME="$module" \
  -cp "$classes:$(cat "$cpfile")" -d "$classes" -s "$gen" -implicit:none $names
echo "arouter-routes: $(wc -w <<<"$names") annotated class(es) -> $(find "$gen" -name '*.java' | wc -l) generated file(s)"
