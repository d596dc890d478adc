#!/usr/bin/env bash
# Builds each stand-in native library stubs/native/NAME.c into OUT/libNAME.so (the tests' java.library.path).
set -euo pipefail
out=$1; mkdir -p "$out"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
for src in "$(dirname "$0")"/*.c; do
  lib=$out/lib$(basename "$src" .c).so
  [ "$lib" -nt "$src" ] || gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$lib" "$src"
done
